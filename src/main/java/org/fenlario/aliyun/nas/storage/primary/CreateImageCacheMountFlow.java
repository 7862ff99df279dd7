/*
 * Rebuilds the image-cache mount for a root-volume reinit, as one step of the workflow in
 * ReinitVolumeShareFlow. It runs after hostUuid has been set on the shared parent flow. It asks
 * the backend to create a mount domain for the image on that host and stores the result on the
 * parent so the rollback can find it. A null image skips the work and advances at once. Rollback
 * unmounts the image cache only when this step's mount was newly created, and it always continues
 * the rollback chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageInventory;

class CreateImageCacheMountFlow implements Flow {
    String __name__;
    private final ImageInventory image;

    final ReinitVolumeShareFlow flow;

    CreateImageCacheMountFlow(ReinitVolumeShareFlow flow, ImageInventory image) {
        this.flow = flow;
        this.image = image;
        __name__ = "create-imagecache-mount-to-reinit-rootvolume-if-needed";
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The image comes from the share flow's constructor and may be null; in that case there is
        // no cache mount to prepare.
        if (image != null) {
            flow.backend.createMountDomainForImage(image, flow.hostUuid, new ReturnValueCompletion<CreateMountDomainProperty>(trigger) {
                @Override
                public void success(CreateMountDomainProperty prop) {
                    // Stored on the shared parent instead of in this object, so rollback and the
                    // other steps read the same property.
                    flow.createImageCacheMount = prop;
                    trigger.next();
                }

                @Override
                public void fail(ErrorCode errorCode) {
                    trigger.fail(errorCode);
                }
            });
        } else {
            trigger.next();
        }
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // Null when run skipped the mount or failed before success, so there is nothing to undo.
        if (flow.createImageCacheMount == null) {
            trigger.rollback();
            return;
        }

        // only unmount the image cache if this flow created the mount
        if (flow.createImageCacheMount.isNewCreate()) {
            // The unmount target is rebuilt from the same storage and image that run used.
            String imageCachePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(flow.backend.self, image);
            flow.backend.syncUnmount(flow.hostUuid, flow.createImageCacheMount.getMountUuid(), imageCachePath,
                    new Completion(trigger) {
                        @Override
                        public void success() {
                            trigger.rollback();
                        }

                        @Override
                        public void fail(ErrorCode errorCode) {
                            // An unmount failure is only logged; the rollback still proceeds so
                            // earlier steps get their own rollback.
                            AliyunKvmBackend.logger.warn(errorCode.getDetails());
                            trigger.rollback();
                        }
                    });
        } else {
            trigger.rollback();
        }
    }
}
