/*
 * Contract for copying a primary storage file to a backup storage path through a host; the
 * completion carries a string result on success.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.ReturnValueCompletion;

public interface BackupStorageKvmUploader {
    void uploadBits(String imageUuid, String backupStorageInstallPath, String primaryStorageInstallPath, String hostUuid, ReturnValueCompletion<String> completion);
}
