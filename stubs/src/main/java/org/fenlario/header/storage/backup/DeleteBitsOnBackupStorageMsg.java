// Stands in for the host's DeleteBitsOnBackupStorageMsg: delete what an install path names on a backup storage.
package org.fenlario.header.storage.backup;

public class DeleteBitsOnBackupStorageMsg extends BackupStorageRequestMessage {
    private String installPath;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
