/*
 * Runs the inherited image-cache garbage collection for primary storage of type "AliyunEBS",
 * starting it once the management node reports ready.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.managementnode.ManagementNodeReadyExtensionPoint;
import org.fenlario.storage.primary.ImageCacheCleaner;

public class AliyunEbsPrimaryStorageCleaner extends ImageCacheCleaner implements ManagementNodeReadyExtensionPoint {
    @Override
    protected String getPrimaryStorageType() {
        return "AliyunEBS";
    }

    @Override
    public void managementNodeReady() {
        startGC();
    }
}
