/*
 * Contract for copying an image onto a primary storage install path through a given host,
 * reporting success or failure via the completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.Completion;

public interface BackupStorageKvmDownloader {
    void downloadBits(String imagePath, String primaryStorageInstallPath, String hostUuid, Completion completion);
}
