/*
 * Image cache garbage collection for AliyunNAS primary storage; the inherited cleaner starts once
 * the management node is ready and is limited to that storage type.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.managementnode.ManagementNodeReadyExtensionPoint;
import org.fenlario.storage.primary.ImageCacheCleaner;

public class AliyunNasPrimaryStorageImageCacheCleaner extends ImageCacheCleaner implements ManagementNodeReadyExtensionPoint {
    @Override
    public void managementNodeReady() {
        startGC();
    }

    @Override
    protected String getPrimaryStorageType() {
        return "AliyunNAS";
    }
}
