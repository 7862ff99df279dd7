package org.fenlario.aliyun.nas.storage.primary.imagestore;

import org.fenlario.aliyun.nas.storage.primary.BackupStorageKvmUploader;
import org.fenlario.core.Platform;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;

/**
 * Uploads bits from an AliyunNAS primary storage to an image store backup storage through a KVM host.
 * The upload itself belongs to the volume side of the storage, which is not in the build yet.
 */
public class ImageStoreBackupStorageKvmUploader implements BackupStorageKvmUploader {
    private final PrimaryStorageInventory primaryStorage;
    private final String backupStorageUuid;

    private ImageStoreBackupStorageKvmUploader(PrimaryStorageInventory primaryStorage, String backupStorageUuid) {
        this.primaryStorage = primaryStorage;
        this.backupStorageUuid = backupStorageUuid;
    }

    public static ImageStoreBackupStorageKvmUploader createUploader(PrimaryStorageInventory primaryStorage, String backupStorageUuid) {
        return new ImageStoreBackupStorageKvmUploader(primaryStorage, backupStorageUuid);
    }

    @Override
    public void uploadBits(String imageUuid, String backupStorageInstallPath, String primaryStorageInstallPath, String hostUuid, ReturnValueCompletion<String> completion) {
        completion.fail(Platform.operr("uploading to the image store backup storage[uuid:%s] from the aliyun nas primary storage[uuid:%s] is not in the build yet",
                backupStorageUuid, primaryStorage.getUuid()));
    }
}
