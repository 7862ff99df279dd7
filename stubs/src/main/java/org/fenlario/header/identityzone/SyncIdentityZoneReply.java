// Stands in for the host's SyncIdentityZoneReply: the remote zones.
package org.fenlario.header.identityzone;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.message.MessageReply;

public class SyncIdentityZoneReply extends MessageReply {
    private List<IdentityZoneProperty> propertyList = new ArrayList<>();

    public List<IdentityZoneProperty> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<IdentityZoneProperty> propertyList) {
        this.propertyList = propertyList;
    }
}
