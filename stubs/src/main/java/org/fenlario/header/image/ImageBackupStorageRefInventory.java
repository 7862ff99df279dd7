// Stands in for the host's ImageBackupStorageRefInventory: an image's copy on one backup storage.
package org.fenlario.header.image;

public class ImageBackupStorageRefInventory {
    private String backupStorageUuid;
    private String installPath;

    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public String getInstallPath() {
        return installPath;
    }
}
