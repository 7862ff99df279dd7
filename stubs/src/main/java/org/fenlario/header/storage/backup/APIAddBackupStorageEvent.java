// Stands in for the host's APIAddBackupStorageEvent: the new backup storage, or the error.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.APIEvent;

public class APIAddBackupStorageEvent extends APIEvent {
    private BackupStorageInventory inventory;

    public APIAddBackupStorageEvent() {
    }

    public APIAddBackupStorageEvent(String apiId) {
        super(apiId);
    }

    public BackupStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(BackupStorageInventory inventory) {
        this.inventory = inventory;
    }
}
