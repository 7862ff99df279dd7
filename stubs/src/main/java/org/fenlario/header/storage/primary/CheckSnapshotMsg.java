// Stands in for the host's CheckSnapshotMsg: a message asking a primary storage to check a volume's snapshots.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class CheckSnapshotMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
