// Stands in for the host's DownloadDataVolumeToPrimaryStorageMsg: a message asking a primary storage to download an image as a data volume.
package org.fenlario.header.storage.primary;

import org.fenlario.header.image.ImageBackupStorageRefInventory;

import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.message.NeedReplyMessage;

public class DownloadDataVolumeToPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private String volumeUuid;
    private String hostUuid;
    private ImageBackupStorageRefInventory backupStorageRef;
    private ImageInventory image;

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public ImageBackupStorageRefInventory getBackupStorageRef() {
        return backupStorageRef;
    }

    public void setBackupStorageRef(ImageBackupStorageRefInventory backupStorageRef) {
        this.backupStorageRef = backupStorageRef;
    }

    public ImageInventory getImage() {
        return image;
    }

    public void setImage(ImageInventory image) {
        this.image = image;
    }
}
