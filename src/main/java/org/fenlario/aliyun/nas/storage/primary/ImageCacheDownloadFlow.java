/*
 * Workflow step that puts an image into the host's primary-storage cache. run asks the backend for
 * a mount for the template image. The completion chain then downloads the image and advances or
 * fails the flow. rollback undoes only a mount this step newly created, which it finds through the
 * newCreate entry in the shared flow data; otherwise it just continues the rollback.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.vm.VmInstanceSpec;

class ImageCacheDownloadFlow extends NoRollbackFlow {
    ImageCacheDownloadFlow(AliyunKvmBackend backend, InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg, String hostUuid, ImageInventory image, VmInstanceSpec.ImageSpec spec, String cachedPathInCache, ReturnValueCompletion completion) {
        super();
        this.backend = backend;
        this.msg = msg;
        this.hostUuid = hostUuid;
        this.image = image;
        this.spec = spec;
        this.cachedPathInCache = cachedPathInCache;
        this.completion = completion;
    }
    
    String __name__ = "download-image-to-cache";
    
    final AliyunKvmBackend backend;
    
    private final InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg;
    
    private final String hostUuid;
    
    private final ImageInventory image;
    
    private final VmInstanceSpec.ImageSpec spec;
    
    private final String cachedPathInCache;
    
    private final ReturnValueCompletion completion;
    
    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The trigger is passed twice: once as the completion's __thiz, and once as the trigger it
        // advances or fails.
        backend.createMountDomainForImage(msg.getTemplateSpec().getInventory(), hostUuid, new ImageCacheDownloadCompletion(this, trigger, new AsyncBackup[]{}, image, spec, cachedPathInCache, hostUuid, completion, trigger, data));
    }
    
    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // newCreate is written in CacheDownloadCompletion.handleSuccess just before next();
        // without it, this step has no recorded mount to undo.
        if (data.get("newCreate") == null) {
            trigger.rollback();
            return ;
        }
        CreateMountDomainProperty createImageCacheMount = (CreateMountDomainProperty) data.get("newCreate");
        // A mount that already existed is left in place. For example, when isNewCreate is false
        // the else branch runs and the rollback simply continues.
        if (createImageCacheMount.isNewCreate()) {
            // The unmount path is computed from backend.self and the image rather than read from
            // the stored property.
            String imageCachePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(backend.self, image);
            // CacheRollbackCompletion continues the rollback whether the unmount succeeds or
            // fails.
            backend.syncUnmount(hostUuid, createImageCacheMount.getMountUuid(), imageCachePath, new CacheRollbackCompletion(this, trigger, new AsyncBackup[]{}, trigger));
        } else {
            trigger.rollback();
        }
    }
}
