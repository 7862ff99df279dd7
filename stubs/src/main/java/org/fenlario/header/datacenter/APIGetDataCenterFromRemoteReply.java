// Stands in for the host's APIGetDataCenterFromRemoteReply: the remote regions.
package org.fenlario.header.datacenter;

import java.util.List;

import org.fenlario.header.message.APIReply;

public class APIGetDataCenterFromRemoteReply extends APIReply {
    private List<DataCenterProperty> inventories;

    public List<DataCenterProperty> getInventories() {
        return inventories;
    }

    public void setInventories(List<DataCenterProperty> inventories) {
        this.inventories = inventories;
    }
}
