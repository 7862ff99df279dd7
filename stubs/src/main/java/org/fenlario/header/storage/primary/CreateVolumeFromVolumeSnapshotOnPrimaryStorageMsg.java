// Stands in for the host's CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg: a message asking a primary storage to make a volume from a snapshot.
package org.fenlario.header.storage.primary;

import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.message.NeedReplyMessage;

public class CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private String volumeUuid;
    private VolumeInventory volume;
    private VolumeSnapshotInventory snapshot;

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }

    public VolumeSnapshotInventory getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(VolumeSnapshotInventory snapshot) {
        this.snapshot = snapshot;
    }
}
