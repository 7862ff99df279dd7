// Stands in for the host's APIAddPrimaryStorageEvent: the added primary storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.APIEvent;

public class APIAddPrimaryStorageEvent extends APIEvent {
    private PrimaryStorageInventory inventory;

    public PrimaryStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(PrimaryStorageInventory inventory) {
        this.inventory = inventory;
    }
}
