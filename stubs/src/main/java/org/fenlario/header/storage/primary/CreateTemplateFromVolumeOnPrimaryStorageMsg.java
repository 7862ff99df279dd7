// Stands in for the host's CreateTemplateFromVolumeOnPrimaryStorageMsg: a message asking a primary storage to make an image of a volume on a backup storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.message.NeedReplyMessage;

public class CreateTemplateFromVolumeOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private ImageInventory imageInventory;
    private VolumeInventory volumeInventory;
    private String backupStorageUuid;

    public ImageInventory getImageInventory() {
        return imageInventory;
    }

    public void setImageInventory(ImageInventory imageInventory) {
        this.imageInventory = imageInventory;
    }

    public VolumeInventory getVolumeInventory() {
        return volumeInventory;
    }

    public void setVolumeInventory(VolumeInventory volumeInventory) {
        this.volumeInventory = volumeInventory;
    }

    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public void setBackupStorageUuid(String backupStorageUuid) {
        this.backupStorageUuid = backupStorageUuid;
    }
}
