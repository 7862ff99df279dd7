// Stands in for the host's APICreateNasFileSystemEvent: the answer to creating a NAS file system.
package org.fenlario.nas;

import org.fenlario.header.message.APIEvent;

public class APICreateNasFileSystemEvent extends APIEvent {
    private NasFileSystemInventory inventory;

    public APICreateNasFileSystemEvent() {
    }

    public APICreateNasFileSystemEvent(String apiId) {
        super(apiId);
    }

    public NasFileSystemInventory getInventory() {
        return inventory;
    }

    public void setInventory(NasFileSystemInventory inventory) {
        this.inventory = inventory;
    }
}
