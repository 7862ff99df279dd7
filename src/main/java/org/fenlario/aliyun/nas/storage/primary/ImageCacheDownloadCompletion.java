/*
 * Receives the result of preparing a mount for an image on a host. On success it starts
 * downloading the image from the selected backup storage into the cache path on primary storage.
 * The download reports to a CacheDownloadCompletion, which records the mount and advances the
 * flow; a mount failure goes straight to the flow trigger. Public callbacks set the thread context
 * and hand a closure to AsyncBackupAspect. That closure calls handleSuccessSingle or
 * handleFailSingle, which in turn wrap handleSuccess or handleFail in CompletionSingleCallAspect
 * advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.vm.VmInstanceSpec;

class ImageCacheDownloadCompletion extends ReturnValueCompletion<CreateMountDomainProperty> {
    /**
     * Carries everything the download needs, copied in from ImageCacheDownloadFlow. trigger and
     * data are handed on so the download completion can advance the flow.
     */
    ImageCacheDownloadCompletion(ImageCacheDownloadFlow flow, AsyncBackup __thiz, AsyncBackup[] __backups, ImageInventory image, VmInstanceSpec.ImageSpec spec, String cachedPathInCache, String hostUuid, ReturnValueCompletion completion, FlowTrigger trigger, Map data) {
        super(__thiz, __backups);
        this.flow = flow;
        this.image = image;
        this.spec = spec;
        this.cachedPathInCache = cachedPathInCache;
        this.hostUuid = hostUuid;
        this.completion = completion;
        this.trigger = trigger;
        this.data = data;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    /**
     * Gives access to the backend, which is needed to create the ImageCache.
     */
    final ImageCacheDownloadFlow flow;
    
    private final ImageInventory image;
    
    private final VmInstanceSpec.ImageSpec spec;
    
    /**
     * Target path inside the primary-storage cache where the image is written.
     */
    private final String cachedPathInCache;
    
    private final String hostUuid;
    
    /**
     * The caller's completion. It is passed on as the __thiz of the download's
     * CacheDownloadCompletion and is not called in this class.
     */
    private final ReturnValueCompletion completion;
    
    private final FlowTrigger trigger;
    
    private final Map data;
    
    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // Closure state is {this, returnValue}, with the mount property at index 1 for
        // handleSuccess.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new ImageCacheDownloadCompletionHandleSuccessSingleClosure(new Object[]{this, returnValue}));
    }
    
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new ImageCacheDownloadCompletionHandleFailSingleClosure(new Object[]{this, errorCode}));
    }
    
    // the mount is ready; download the image from backup storage into the cache
    static final void handleSuccess(ImageCacheDownloadCompletion owner, CreateMountDomainProperty returnValue) {
        // ImageCache is an inner class of the backend, so it has to be created through the flow's
        // backend instance.
        AliyunKvmBackend.ImageCache cacher = owner.flow.backend.new ImageCache();
        cacher.image = owner.image;
        // Both backup-storage fields come from the same selected backup storage, so the source
        // UUID and its install path refer to one location.
        cacher.backupStorageUuid = owner.spec.getSelectedBackupStorage().getBackupStorageUuid();
        cacher.primaryStorageInstallPath = owner.cachedPathInCache;
        cacher.backupStorageInstallPath = owner.spec.getSelectedBackupStorage().getInstallPath();
        // The mount property is passed as property, so it reaches the flow data only after the
        // download succeeds. owner becomes the parent, and an empty backup array is given.
        cacher.download(owner.hostUuid, new CacheDownloadCompletion(owner, owner.completion, new AsyncBackup[]{}, owner.data, returnValue, owner.trigger));
    }
    
    static final void handleSuccessSingle(ImageCacheDownloadCompletion owner, CreateMountDomainProperty returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(owner,
                new ImageCacheDownloadCompletionHandleSuccessClosure(new Object[]{owner, returnValue}));
    }
    
    static final void handleFail(ImageCacheDownloadCompletion owner, ErrorCode errorCode) {
        // Mount creation failed, so the flow fails and no newCreate entry is written; rollback of
        // this step then skips the unmount.
        owner.trigger.fail(errorCode);
    }
    
    static final void handleFailSingle(ImageCacheDownloadCompletion owner, ErrorCode errorCode) {
        // Adds the single-call advice layer; the error code is kept at state index 1.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(owner,
                new ImageCacheDownloadCompletionHandleFailClosure(new Object[]{owner, errorCode}));
    }
}
