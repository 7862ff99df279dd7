// Stands in for the host's APIUpdatePrimaryStorageEvent: the updated primary storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.APIEvent;

public class APIUpdatePrimaryStorageEvent extends APIEvent {
    private PrimaryStorageInventory inventory;

    public PrimaryStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(PrimaryStorageInventory inventory) {
        this.inventory = inventory;
    }
}
