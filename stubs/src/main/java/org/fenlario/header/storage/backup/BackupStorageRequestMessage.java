// Stands in for the part the host's backup-storage messages share: the backup storage they are sent to.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.NeedReplyMessage;

public abstract class BackupStorageRequestMessage extends NeedReplyMessage implements BackupStorageMessage {
    private String backupStorageUuid;

    @Override
    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public void setBackupStorageUuid(String backupStorageUuid) {
        this.backupStorageUuid = backupStorageUuid;
    }
}
