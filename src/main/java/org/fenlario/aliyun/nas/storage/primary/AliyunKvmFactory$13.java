/*
 * Workflow step that asks the backend to create a mount domain for a volume's root image on the
 * destination host. It skips the request when no usable image can be found. The image comes from
 * ImageVO when that row exists. Otherwise a minimal inventory is rebuilt from this primary
 * storage's image cache records. The AliyunKvmFactory$13$1 completion then moves the trigger on or
 * fails it.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;
import java.util.Map;

import org.fenlario.core.db.Q;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageConstant;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;

class AliyunKvmFactory$13 extends NoRollbackFlow {
    String __name__ = "create mount point for imagecache if needed";
    final AliyunKvmFactory factory;
    private final AliyunKvmBackend bkd;
    private final AliyunKvmFactory.CreateMountTargetSpec spec;

    public void run(final FlowTrigger trigger, final Map data) {
        // A volume with no root image needs no mount domain, so the step advances at once.
        if (this.spec.getVol().getRootImageUuid() == null) {
            trigger.next();
            return;
        }
        ImageInventory image;
        final ImageVO imagevo = (ImageVO)this.factory.dbf.findByUuid(this.spec.getVol().getRootImageUuid(), ImageVO.class);
        if (imagevo != null) {
            image = ImageInventory.valueOf(imagevo);
        } else {
            // When the image record is gone, the fallback inventory carries only the uuid and a
            // media type read from ImageCacheVO.
            image = new ImageInventory();
            image.setUuid(this.spec.getVol().getRootImageUuid());
            final List<ImageConstant.ImageMediaType> medias = Q.New(ImageCacheVO.class).eq(ImageCacheVO_.primaryStorageUuid, this.spec.getPs().getUuid()).eq(ImageCacheVO_.imageUuid, this.spec.getVol().getRootImageUuid()).select(ImageCacheVO_.mediaType).listValues();
            // When there is no cache row for this image on this storage either, the step logs a
            // warning and advances instead of failing the flow.
            if (medias.isEmpty()) {
                AliyunKvmFactory.logger.warn(String.format("cannot find image[%s] both on ImageVO and ImageCacheVO, ignore it.", this.spec.getVol().getRootImageUuid()));
                trigger.next();
                return;
            }
            // With several cache rows, the first returned media type is used; for example, results
            // [A, B] give A.
            final ImageConstant.ImageMediaType mediaType = medias.get(0);
            image.setMediaType(mediaType.toString());
        }
        // The trigger serves both as the completion's caller and as the object it drives, and the
        // callers array is empty.
        this.bkd.createMountDomainForImage(image, this.spec.getDestHostUuid(),
                new AliyunKvmFactory$13$1(this, trigger, new AsyncBackup[0], trigger));
    }

    AliyunKvmFactory$13(final AliyunKvmFactory factory, final AliyunKvmFactory.CreateMountTargetSpec spec, final AliyunKvmBackend bkd) {
        this.factory = factory;
        this.spec = spec;
        this.bkd = bkd;
    }
}
