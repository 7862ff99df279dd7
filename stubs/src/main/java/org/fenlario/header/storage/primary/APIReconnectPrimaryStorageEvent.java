// Stands in for the host's APIReconnectPrimaryStorageEvent: the reconnected primary storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.APIEvent;

public class APIReconnectPrimaryStorageEvent extends APIEvent {
    private PrimaryStorageInventory inventory;

    public PrimaryStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(PrimaryStorageInventory inventory) {
        this.inventory = inventory;
    }
}
