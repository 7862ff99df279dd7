// Stands in for the host's AllocateBackupStorageMsg: a message taking capacity from a backup storage.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.NeedReplyMessage;

public class AllocateBackupStorageMsg extends NeedReplyMessage {
    private String backupStorageUuid;
    private long size;

    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public void setBackupStorageUuid(String backupStorageUuid) {
        this.backupStorageUuid = backupStorageUuid;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
