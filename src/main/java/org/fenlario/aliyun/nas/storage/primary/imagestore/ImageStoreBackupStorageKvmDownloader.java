package org.fenlario.aliyun.nas.storage.primary.imagestore;

import org.fenlario.aliyun.nas.storage.primary.BackupStorageKvmDownloader;
import org.fenlario.core.Platform;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;

/**
 * Downloads bits from an image store backup storage to an AliyunNAS primary storage through a KVM
 * host. The download itself belongs to the volume side of the storage, which is not in the build yet.
 */
public class ImageStoreBackupStorageKvmDownloader implements BackupStorageKvmDownloader {
    private final PrimaryStorageInventory primaryStorage;
    private final String backupStorageUuid;

    private ImageStoreBackupStorageKvmDownloader(PrimaryStorageInventory primaryStorage, String backupStorageUuid) {
        this.primaryStorage = primaryStorage;
        this.backupStorageUuid = backupStorageUuid;
    }

    public static ImageStoreBackupStorageKvmDownloader createDownloader(PrimaryStorageInventory primaryStorage, String backupStorageUuid) {
        return new ImageStoreBackupStorageKvmDownloader(primaryStorage, backupStorageUuid);
    }

    @Override
    public void downloadBits(String imagePath, String primaryStorageInstallPath, String hostUuid, Completion completion) {
        completion.fail(Platform.operr("downloading from the image store backup storage[uuid:%s] to the aliyun nas primary storage[uuid:%s] is not in the build yet",
                backupStorageUuid, primaryStorage.getUuid()));
    }
}
