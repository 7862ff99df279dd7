// Stands in for the host's APIAddDataCenterFromRemoteEvent: the added data center.
package org.fenlario.header.datacenter;

import org.fenlario.header.message.APIEvent;

public class APIAddDataCenterFromRemoteEvent extends APIEvent {
    private DataCenterInventory inventory;

    public APIAddDataCenterFromRemoteEvent() {
    }

    public APIAddDataCenterFromRemoteEvent(String apiId) {
        super(apiId);
    }

    public DataCenterInventory getInventory() {
        return inventory;
    }

    public void setInventory(DataCenterInventory inventory) {
        this.inventory = inventory;
    }
}
