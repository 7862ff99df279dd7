// Stands in for the host's APIUpdateBackupStorageEvent: the updated backup storage, or the error.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.APIEvent;

public class APIUpdateBackupStorageEvent extends APIEvent {
    private BackupStorageInventory inventory;

    public APIUpdateBackupStorageEvent() {
    }

    public APIUpdateBackupStorageEvent(String apiId) {
        super(apiId);
    }

    public BackupStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(BackupStorageInventory inventory) {
        this.inventory = inventory;
    }
}
