// Stands in for the host's APIDetachPrimaryStorageFromClusterEvent: the primary storage after the detach.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.APIEvent;

public class APIDetachPrimaryStorageFromClusterEvent extends APIEvent {
    private PrimaryStorageInventory inventory;

    public PrimaryStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(PrimaryStorageInventory inventory) {
        this.inventory = inventory;
    }
}
