/*
 * Flow step that mounts the image cache domain for the image being committed on the host, and on
 * rollback unmounts it only if this step created it. It shares image, hostUuid and
 * createImageCacheMount with the enclosing AliyunKvmBackend$58 object. run fills
 * createImageCacheMount through its completion, and rollback reads that field.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunKvmBackend$58$3
implements Flow {
    String __name__;
    final AliyunKvmBackend$58 this$1;

    AliyunKvmBackend$58$3(AliyunKvmBackend$58 outer) {
        this.this$1 = outer;
        this.__name__ = "create-imagecache-mount-if-needed-for-commit-volume-as-image";
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // With no image there is nothing to mount and createImageCacheMount stays null, so
        // rollback does nothing either.
        if (this.this$1.image != null) {
            this.this$1.backend.createMountDomainForImage(this.this$1.image, this.this$1.hostUuid,
                    new AliyunKvmBackend$58$3$1(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.next();
        }
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        if (this.this$1.createImageCacheMount == null) {
            trigger.rollback();
            return;
        }
        // A mount that already existed before this step (isNewCreate false) is left mounted; only
        // a mount created here is undone.
        if (this.this$1.createImageCacheMount.isNewCreate()) {
            String mountPoint = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(this.this$1.backend.self, this.this$1.image);
            this.this$1.backend.syncUnmount(this.this$1.hostUuid, this.this$1.createImageCacheMount.getMountUuid(), mountPoint,
                    new AliyunKvmBackend$58$3$2(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    }
}
