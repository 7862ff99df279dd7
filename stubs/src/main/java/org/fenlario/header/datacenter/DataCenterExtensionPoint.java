// Stands in for the host's DataCenterExtensionPoint: work to do after a data center has synced.
package org.fenlario.header.datacenter;

import java.util.Map;

import org.fenlario.header.core.Completion;

public interface DataCenterExtensionPoint {
    void afterSyncDataCenter(DataCenterInventory inv, Map data, Completion completion);
}
