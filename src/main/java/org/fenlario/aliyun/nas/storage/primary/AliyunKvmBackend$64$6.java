/*
 * Flow step that unmounts the temporary image-cache mount only when the holder's image-cache mount
 * record says it was newly created; otherwise it advances immediately.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageInventory;

class AliyunKvmBackend$64$6 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-image-if-it-is-new-created";
    final AliyunKvmBackend$64 outer;
    private final ImageInventory image;

    AliyunKvmBackend$64$6(AliyunKvmBackend$64 outer, ImageInventory imageInventory) {
        this.outer = outer;
        this.image = imageInventory;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // A null record or isNewCreate being false both lead to next and an early return, so no
        // path is built and the host is not contacted.
        if (this.outer.createImageCacheMount == null || !this.outer.createImageCacheMount.isNewCreate()) {
            trigger.next();
            return;
        }
        // The unmount target is the cached-image data directory derived from the backend's storage
        // record and this image.
        String imageCachePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(this.outer.backend.self, this.image);
        // The trigger serves as both the async backup and the trigger that the completion
        // advances.
        this.outer.backend.syncUnmount(this.outer.hostUuid, this.outer.createImageCacheMount.getMountUuid(), imageCachePath, new AliyunKvmBackend$64$6$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
