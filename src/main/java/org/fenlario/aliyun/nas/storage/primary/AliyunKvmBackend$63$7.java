/*
 * Parent-flow step that unmounts the image-cache directory on the parent's host when
 * createImageCacheMount exists and was newly created. Otherwise it advances at once. Its
 * completion forwards the unmount result to the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageInventory;

class AliyunKvmBackend$63$7 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-image-if-it-is-new-created";
    final AliyunKvmBackend$63 parent;
    private final ImageInventory image;

    AliyunKvmBackend$63$7(AliyunKvmBackend$63 parent, ImageInventory image) {
        this.parent = parent;
        this.image = image;
    }

    public void run(FlowTrigger trigger, Map data) {
        // A null record, or a mount that already existed, is kept and the step simply calls next.
        if(this.parent.createImageCacheMount != null && this.parent.createImageCacheMount.isNewCreate()) {
            // Recomputed from the backend and image instead of reading the parent's imageCachePath
            // field, which the parent constructor built from the same two inputs.
            String imageCachePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(this.parent.backend.self, this.image);
            this.parent.backend.syncUnmount(this.parent.hostUuid, this.parent.createImageCacheMount.getMountUuid(), imageCachePath, new AliyunKvmBackend$63$7$1(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.next();
        }

    }
}
