// Stands in for the host's CheckVolumeSnapshotOperationOnPrimaryStorageMsg: a message asking a primary storage whether a snapshot operation on a volume may run.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class CheckVolumeSnapshotOperationOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
