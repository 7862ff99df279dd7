// Stands in for the host's DeleteSnapshotOnPrimaryStorageMsg: a message asking a primary storage to delete a snapshot's bits.
package org.fenlario.header.storage.primary;

import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.message.NeedReplyMessage;

public class DeleteSnapshotOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private VolumeSnapshotInventory snapshot;

    public VolumeSnapshotInventory getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(VolumeSnapshotInventory snapshot) {
        this.snapshot = snapshot;
    }
}
