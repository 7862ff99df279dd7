/*
 * Asks a backup storage to import a snapshot as an image. It names the backup storage, the
 * snapshot id and the target image uuid. As a NeedReplyMessage, the sender expects a reply.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.backup.BackupStorageMessage;

public class ImportEbsSnapshotInnerMsg extends NeedReplyMessage implements BackupStorageMessage {
    private String backupStorageUuid;
    /**
     * This is the remote snapshot id, a plain string. The two uuid fields refer to local
     * resources.
     */
    private String ebsSnapshotId;
    private String imageUuid;

    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public void setBackupStorageUuid(String backupStorageUuid) {
        this.backupStorageUuid = backupStorageUuid;
    }

    public String getEbsSnapshotId() {
        return ebsSnapshotId;
    }

    public void setEbsSnapshotId(String ebsSnapshotId) {
        this.ebsSnapshotId = ebsSnapshotId;
    }

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }
}
