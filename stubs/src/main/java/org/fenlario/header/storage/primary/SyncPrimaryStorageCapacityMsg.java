// Stands in for the host's SyncPrimaryStorageCapacityMsg: reads a primary storage's physical capacity into its capacity row.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class SyncPrimaryStorageCapacityMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
