// Stands in for the host's SelectBackupStorageReply: the backup storage chosen.
package org.fenlario.header.storage.primary;

import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.message.MessageReply;

public class SelectBackupStorageReply extends MessageReply {

    private BackupStorageInventory inventory;

    public BackupStorageInventory getInventory() {
        return inventory;
    }

    public void setInventory(BackupStorageInventory inventory) {
        this.inventory = inventory;
    }
}
