// Stands in for the host's AddBackupStorageStruct: what the add hooks are told about the new backup storage.
package org.fenlario.header.storage.backup;

public class AddBackupStorageStruct {
    private String type;
    private BackupStorageInventory backupStorageInventory;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BackupStorageInventory getBackupStorageInventory() {
        return backupStorageInventory;
    }

    public void setBackupStorageInventory(BackupStorageInventory backupStorageInventory) {
        this.backupStorageInventory = backupStorageInventory;
    }
}
