// Stands in for the host's GetImageSizeOnBackupStorageMsg: ask the size of an image on a backup storage.
package org.fenlario.header.storage.backup;

public class GetImageSizeOnBackupStorageMsg extends BackupStorageRequestMessage {
    private String imageUuid;

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }
}
