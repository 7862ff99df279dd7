// Stands in for the host's TakeSnapshotMsg: a message asking a primary storage to take a volume snapshot.
package org.fenlario.header.storage.primary;

import org.fenlario.header.storage.snapshot.VolumeSnapshotStruct;
import org.fenlario.header.message.NeedReplyMessage;

public class TakeSnapshotMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private VolumeSnapshotStruct struct;

    public VolumeSnapshotStruct getStruct() {
        return struct;
    }

    public void setStruct(VolumeSnapshotStruct struct) {
        this.struct = struct;
    }
}
