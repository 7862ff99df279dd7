// Stands in for the host's AddBackupStorageExtensionPoint: hooks around adding a backup storage.
package org.fenlario.header.storage.backup;

import org.fenlario.header.errorcode.ErrorCode;

public interface AddBackupStorageExtensionPoint {
    void preAddBackupStorage(AddBackupStorageStruct backupStorage);

    void beforeAddBackupStorage(AddBackupStorageStruct backupStorage);

    void afterAddBackupStorage(AddBackupStorageStruct backupStorage);

    void failedToAddBackupStorage(AddBackupStorageStruct backupStorage, ErrorCode err);
}
