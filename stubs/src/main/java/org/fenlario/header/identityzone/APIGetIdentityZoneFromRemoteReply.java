// Stands in for the host's APIGetIdentityZoneFromRemoteReply: the remote zones.
package org.fenlario.header.identityzone;

import java.util.List;

import org.fenlario.header.message.APIReply;

public class APIGetIdentityZoneFromRemoteReply extends APIReply {
    private List<IdentityZoneProperty> inventories;

    public List<IdentityZoneProperty> getInventories() {
        return inventories;
    }

    public void setInventories(List<IdentityZoneProperty> inventories) {
        this.inventories = inventories;
    }
}
