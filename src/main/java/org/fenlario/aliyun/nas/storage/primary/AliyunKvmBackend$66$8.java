/*
 * Workflow step without rollback that unmounts the image-cache mount recorded in the parent's
 * createImageCacheMount, but only when that mount is non-null and reports isNewCreate. Otherwise
 * it calls next() at once, and the map argument is not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageInventory;

class AliyunKvmBackend$66$8 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-image-if-it-is-new-created";
    final AliyunKvmBackend$66 parent;
    private final ImageInventory image;

    AliyunKvmBackend$66$8(AliyunKvmBackend$66 parent, ImageInventory imageInventory) {
        this.parent = parent;
        this.image = imageInventory;
    }

    @Override
    public void run(FlowTrigger flowTrigger, Map map) {
        if (this.parent.createImageCacheMount != null && this.parent.createImageCacheMount.isNewCreate()) {
            // The unmount path is the cached-image data directory built from the backend's self
            // and the image, not an install path as in the volume steps.
            String path = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(this.parent.backend.self, this.image);
            // flowTrigger is both the AsyncBackup given to Completion and the trigger it resumes;
            // the completion advances or fails the flow.
            this.parent.backend.syncUnmount(this.parent.hostUuid, this.parent.createImageCacheMount.getMountUuid(), path, new AliyunKvmBackend$66$8$1(this, flowTrigger, new AsyncBackup[0], flowTrigger));
            // Return so next() is not also called here.
            return;
        }
        flowTrigger.next();
    }
}
