// Stands in for the host's SyncImageSizeMsg: a message asking the image service to read an image's size from a backup storage.
package org.fenlario.header.image;

import org.fenlario.header.message.NeedReplyMessage;

public class SyncImageSizeMsg extends NeedReplyMessage {
    private String imageUuid;
    private String backupStorageUuid;

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }

    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public void setBackupStorageUuid(String backupStorageUuid) {
        this.backupStorageUuid = backupStorageUuid;
    }
}
