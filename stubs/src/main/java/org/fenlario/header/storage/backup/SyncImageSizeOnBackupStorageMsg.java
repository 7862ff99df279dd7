// Stands in for the host's SyncImageSizeOnBackupStorageMsg: refresh an image's size from a backup storage.
package org.fenlario.header.storage.backup;

import org.fenlario.header.image.ImageInventory;

public class SyncImageSizeOnBackupStorageMsg extends BackupStorageRequestMessage {
    private ImageInventory image;

    public ImageInventory getImage() {
        return image;
    }

    public void setImage(ImageInventory image) {
        this.image = image;
    }
}
