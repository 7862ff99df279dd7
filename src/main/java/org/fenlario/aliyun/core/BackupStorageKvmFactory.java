/*
 * Declares a factory that names the backup storage type it serves and builds an uploader or a
 * downloader linking one primary storage to a backup storage identified by UUID.
 */
package org.fenlario.aliyun.core;

import org.fenlario.aliyun.nas.storage.primary.BackupStorageKvmDownloader;
import org.fenlario.aliyun.nas.storage.primary.BackupStorageKvmUploader;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;

public interface BackupStorageKvmFactory {
    String getBackupStorageType();

    /**
     * Both create methods take the same pair of primary storage inventory and backup storage UUID.
     */
    BackupStorageKvmUploader createUploader(PrimaryStorageInventory primaryStorage, String backupStorageUuid);

    BackupStorageKvmDownloader createDownloader(PrimaryStorageInventory primaryStorage, String backupStorageUuid);
}
