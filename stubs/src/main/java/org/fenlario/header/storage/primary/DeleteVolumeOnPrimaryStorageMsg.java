// Stands in for the host's DeleteVolumeOnPrimaryStorageMsg: a message asking a primary storage to delete a volume's bits.
package org.fenlario.header.storage.primary;

import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.message.NeedReplyMessage;

public class DeleteVolumeOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private VolumeInventory volume;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }
}
