// Stands in for the host's APIUpdateNasFileSystemEvent: the answer to updating a NAS file system.
package org.fenlario.nas;

import org.fenlario.header.message.APIEvent;

public class APIUpdateNasFileSystemEvent extends APIEvent {
    private NasFileSystemInventory inventory;

    public APIUpdateNasFileSystemEvent() {
    }

    public APIUpdateNasFileSystemEvent(String apiId) {
        super(apiId);
    }

    public NasFileSystemInventory getInventory() {
        return inventory;
    }

    public void setInventory(NasFileSystemInventory inventory) {
        this.inventory = inventory;
    }
}
