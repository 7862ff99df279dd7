// Stands in for the host's MergeVolumeSnapshotOnPrimaryStorageMsg: a message asking a primary storage to merge a snapshot into a volume.
package org.fenlario.header.storage.primary;

import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.message.NeedReplyMessage;

public class MergeVolumeSnapshotOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private VolumeSnapshotInventory from;
    private VolumeInventory to;
    private boolean fullRebase;

    public VolumeSnapshotInventory getFrom() {
        return from;
    }

    public void setFrom(VolumeSnapshotInventory from) {
        this.from = from;
    }

    public VolumeInventory getTo() {
        return to;
    }

    public void setTo(VolumeInventory to) {
        this.to = to;
    }

    public boolean isFullRebase() {
        return fullRebase;
    }

    public void setFullRebase(boolean fullRebase) {
        this.fullRebase = fullRebase;
    }
}
