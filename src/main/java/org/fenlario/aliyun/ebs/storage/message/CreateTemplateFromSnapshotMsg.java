package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;

/**
 * Exports the EBS snapshot to the OSS bucket of the backup storage as the image's template; the
 * reply carries the install path, the OSS key and the sizes.
 */
public class CreateTemplateFromSnapshotMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;
    private String backupStorageUuid;
    private String imageUuid;
    private VolumeSnapshotInventory snapshot;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public void setBackupStorageUuid(String backupStorageUuid) {
        this.backupStorageUuid = backupStorageUuid;
    }

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }

    public VolumeSnapshotInventory getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(VolumeSnapshotInventory snapshot) {
        this.snapshot = snapshot;
    }
}
