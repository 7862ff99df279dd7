// Stands in for the host's SelectBackupStorageForVolumeReply: the backup storage picked, or none.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class SelectBackupStorageForVolumeReply extends MessageReply {
    private BackupStorageInventory inventory;

    public BackupStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(BackupStorageInventory inventory) {
        this.inventory = inventory;
    }
}
