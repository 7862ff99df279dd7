/*
 * Receives the outcome of downloading an image from backup storage into the primary-storage cache,
 * then moves the enclosing workflow step forward or fails it. Each public callback first sets the
 * thread context, then hands a closure holding this completion and its argument to
 * AsyncBackupAspect around advice. handleSuccessSingle and handleFailSingle wrap their work in
 * CompletionSingleCallAspect around advice. On success the mount property goes into the shared
 * flow data, where ImageCacheDownloadFlow.rollback looks for it. On failure the flow trigger fails
 * with the same error code.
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

class CacheDownloadCompletion extends ReturnValueCompletion<String> {
    /**
     * parent is the ImageCacheDownloadCompletion that started the download. property is the mount
     * result to record on success. data is the workflow's shared map. __thiz and __backups go to
     * the superclass.
     */
    CacheDownloadCompletion(ImageCacheDownloadCompletion parent, AsyncBackup __thiz, AsyncBackup[] __backups, Map data, CreateMountDomainProperty property, FlowTrigger trigger) {
        super(__thiz, __backups);
        this.parent = parent;
        this.data = data;
        this.property = property;
        this.trigger = trigger;
        // Invoked only after every field is assigned, so the thread-context hook is handed a fully
        // built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    final ImageCacheDownloadCompletion parent;
    
    private final Map data;
    
    private final CreateMountDomainProperty property;
    
    private final FlowTrigger trigger;
    
    @Override
    public void success(String returnValue) {
        // Thread context is set before the around advice runs, so the handler executes with it in
        // place.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // The closure state is {this, returnValue}; handleSuccess ignores the returned string and
        // only uses the owner's fields.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$31$1$1$AjcClosure3(new Object[]{this, returnValue}));
    }
    
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$31$1$1$AjcClosure7(new Object[]{this, errorCode}));
    }
    
    // the image is cached; remember the mount so rollback can undo it
    static final void handleSuccess(CacheDownloadCompletion owner, String returnValue) {
        // The entry has to be written before next() is called, so that if a later step fails,
        // rollback of this step can still find the mount.
        owner.data.put("newCreate", owner.property);
        owner.trigger.next();
    }
    
    static final void handleSuccessSingle(CacheDownloadCompletion owner, String returnValue) {
        // Wraps the step in single-call advice; the closure carries the owner and the value.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(owner,
                new AliyunKvmBackend$31$1$1$AjcClosure1(new Object[]{owner, returnValue}));
    }
    
    static final void handleFail(CacheDownloadCompletion owner, ErrorCode errorCode) {
        // The download error goes to the flow unchanged and nothing is written to data, so
        // rollback of this step finds no newCreate entry and just continues.
        owner.trigger.fail(errorCode);
    }
    
    static final void handleFailSingle(CacheDownloadCompletion owner, ErrorCode errorCode) {
        // Same single-call wrapping as on success, with the error code kept at state index 1.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(owner,
                new AliyunKvmBackend$31$1$1$AjcClosure5(new Object[]{owner, errorCode}));
    }
}
