// Stands in for the host's AllocateBackupStorageReply: the backup storage whose capacity was taken.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class AllocateBackupStorageReply extends MessageReply {
    private BackupStorageInventory inventory;

    public BackupStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(BackupStorageInventory inventory) {
        this.inventory = inventory;
    }
}
