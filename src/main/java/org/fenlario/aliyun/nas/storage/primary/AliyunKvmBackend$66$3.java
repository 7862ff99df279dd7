/*
 * Flow step that mounts the image cache on the host held in the shared AliyunKvmBackend$66 when an
 * image is given. On rollback it removes that mount again if it created it. The mount result is
 * written to state.createImageCacheMount by the completion, and rollback reads it back.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;

class AliyunKvmBackend$66$3 implements org.fenlario.header.core.workflow.Flow{

    final AliyunKvmBackend$66 state;
    private final org.fenlario.header.image.ImageInventory image;
    String __name__ = "create-imagecache-mount-if-needed-for-merge-snapshot";
    
    AliyunKvmBackend$66$3(AliyunKvmBackend$66 state, org.fenlario.header.image.ImageInventory image) {
        this.state = state;
        this.image = image;
    }


    public void run(final org.fenlario.header.core.workflow.FlowTrigger trigger, Map data) {
    
        // A null image means there is no cache to mount, so the step is skipped with next and
        // createImageCacheMount stays null.
        if (image != null) {
            state.backend.createMountDomainForImage(image, state.hostUuid, new CreateImageCacheMountCompletion(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.next();
        }

    }

    public void rollback(final org.fenlario.header.core.workflow.FlowRollback trigger, Map data) {
    
        // Nothing was mounted, including the null-image case, so the chain just rolls on.
        if (state.createImageCacheMount == null) {
            trigger.rollback();
            return;
        }

        // Only a newly created mount is unmounted, at the cached-image data directory derived from
        // this primary storage and the image; a mount that already existed is left alone.
        if (state.createImageCacheMount.isNewCreate()) {
            String imageCacheInstallPath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(state.backend.self, image);
            state.backend.syncUnmount(state.hostUuid, state.createImageCacheMount.getMountUuid(), imageCacheInstallPath, new UnmountImageCacheCompletion(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    
    }
}
