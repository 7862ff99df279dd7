// Stands in for the host's APIAttachPrimaryStorageToClusterEvent: the primary storage after the attach.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.APIEvent;

public class APIAttachPrimaryStorageToClusterEvent extends APIEvent {
    private PrimaryStorageInventory inventory;

    public PrimaryStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(PrimaryStorageInventory inventory) {
        this.inventory = inventory;
    }
}
