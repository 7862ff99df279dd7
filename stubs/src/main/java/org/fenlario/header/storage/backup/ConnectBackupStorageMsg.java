// Stands in for the host's ConnectBackupStorageMsg: (re)connect a backup storage; newAdd when it was just added.
package org.fenlario.header.storage.backup;

public class ConnectBackupStorageMsg extends BackupStorageRequestMessage {
    private boolean newAdd;

    public boolean isNewAdd() {
        return newAdd;
    }

    public void setNewAdd(boolean newAdd) {
        this.newAdd = newAdd;
    }
}
