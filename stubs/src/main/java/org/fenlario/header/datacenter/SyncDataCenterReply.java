// Stands in for the host's SyncDataCenterReply: the remote regions.
package org.fenlario.header.datacenter;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.message.MessageReply;

public class SyncDataCenterReply extends MessageReply {
    private List<DataCenterProperty> propertyList = new ArrayList<>();

    public List<DataCenterProperty> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<DataCenterProperty> propertyList) {
        this.propertyList = propertyList;
    }
}
