// Stands in for the host's ResizeVolumeOnPrimaryStorageMsg: a message asking a primary storage to grow a volume.
package org.fenlario.header.storage.primary;

import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.message.NeedReplyMessage;

public class ResizeVolumeOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private VolumeInventory volume;
    private long size;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
