/*
 * Flow step that makes sure an image cache mount exists on the owner's host before a volume is
 * built from a snapshot. On rollback it unmounts that cache only if this run created it. With a
 * null image, run moves straight to the next step.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.image.ImageInventory;

class AliyunKvmBackend$64$2 implements Flow {
    String __name__;
    final AliyunKvmBackend$64 owner;
    private final ImageInventory image;

    AliyunKvmBackend$64$2(AliyunKvmBackend$64 owner, ImageInventory image) {
        this.owner = owner;
        this.image = image;
        __name__ = "create-imagecache-mount-if-needed-for-create-volume-from-snapshot";
    }
    
    @Override
    public void run(final FlowTrigger trigger, final Map data) {
        // The callback gets the trigger twice: once as its AsyncBackup and once as the trigger it
        // advances or fails.
        if (this.image != null) {
            owner.backend.createMountDomainForImage(this.image, owner.hostUuid,
                    new AliyunKvmBackend$64$2$1(this, trigger, new AsyncBackup[0], trigger));
        }
        else {
            trigger.next();
        }
    }
    
    @Override
    public void rollback(final FlowRollback trigger, final Map data) {
        // No mount result was recorded, so there is nothing to unmount.
        if (owner.createImageCacheMount == null) {
            trigger.rollback();
            return;
        }
        // A mount that existed before this run is left in place; only a new one is unmounted, at
        // the image's cached data directory.
        if (owner.createImageCacheMount.isNewCreate()) {
            final String imageCachePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(owner.backend.self, this.image);
            owner.backend.syncUnmount(owner.hostUuid, owner.createImageCacheMount.getMountUuid(), imageCachePath,
                    new AliyunKvmBackend$64$2$2(this, trigger, new AsyncBackup[0], trigger));
        }
        else {
            trigger.rollback();
        }
    }
}
