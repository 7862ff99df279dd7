// Stands in for the host's SelectBackupStorageForVolumeMsg: the commit-image step that picks a backup storage for an image made from a volume (asks every CommitImageBackupStorageSelector).
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.volume.VolumeInventory;

public class SelectBackupStorageForVolumeMsg extends NeedReplyMessage {
    private VolumeInventory volume;
    private long requiredSize;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }

    public long getRequiredSize() {
        return requiredSize;
    }

    public void setRequiredSize(long requiredSize) {
        this.requiredSize = requiredSize;
    }
}
