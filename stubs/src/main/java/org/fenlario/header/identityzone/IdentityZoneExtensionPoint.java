// Stands in for the host's IdentityZoneExtensionPoint: syncing the identity zones of a data center.
package org.fenlario.header.identityzone;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;

public interface IdentityZoneExtensionPoint {
    void syncIz(DataCenterInventory inv, Map map, Completion completion);

    void afterSyncIz(List<IdentityZoneInventory> invs, Map map, Completion completion);
}
