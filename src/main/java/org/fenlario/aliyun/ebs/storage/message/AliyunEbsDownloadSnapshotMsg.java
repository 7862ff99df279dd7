/*
 * Plain request data, with no logic of its own. It names the host, the source path on primary
 * storage, the target backup storage and the volume for a snapshot download, and its sender waits
 * for an AliyunEbsDownloadSnapshotReply.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;

/**
 * Downloads the snapshot at installPath, through the host at hostManagementIp, to the backup storage;
 * the reply carries the size.
 */
public class AliyunEbsDownloadSnapshotMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String hostManagementIp;
    /**
     * Primary storage that handles the message.
     */
    private String primaryStorageUuid;
    /**
     * Where the snapshot lies on the primary storage; the reply's installPath is its place on the
     * backup storage instead.
     */
    private String installPath;
    /**
     * Backup storage that receives the download.
     */
    private String backupStorageUuid;
    /**
     * Volume the snapshot belongs to.
     */
    private String volumeUuid;

    public String getHostManagementIp() {
        return hostManagementIp;
    }

    public void setHostManagementIp(String hostManagementIp) {
        this.hostManagementIp = hostManagementIp;
    }

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public void setBackupStorageUuid(String backupStorageUuid) {
        this.backupStorageUuid = backupStorageUuid;
    }

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }
}
