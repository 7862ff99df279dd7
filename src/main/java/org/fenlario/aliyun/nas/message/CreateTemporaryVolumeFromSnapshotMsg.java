/*
 * Request routed to one primary storage by primaryStorageUuid, carrying the snapshot to build from
 * and an image uuid; as a NeedReplyMessage it expects a reply.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;

/**
 * Makes a temporary volume from a snapshot on an AliyunNAS primary storage.
 */
public class CreateTemporaryVolumeFromSnapshotMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    /**
     * Holds the whole inventory object rather than a uuid, so the snapshot's details travel with
     * the message.
     */
    private VolumeSnapshotInventory snapshot;
    private String primaryStorageUuid;
    /**
     * A plain string with no check in this class.
     */
    private String imageUuid;

    public VolumeSnapshotInventory getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(VolumeSnapshotInventory snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }
}
