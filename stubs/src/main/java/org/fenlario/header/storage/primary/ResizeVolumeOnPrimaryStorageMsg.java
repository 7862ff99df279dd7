// Stands in for the host's ResizeVolumeOnPrimaryStorageMsg: resizes a volume on a primary storage to size bytes.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.volume.VolumeInventory;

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
