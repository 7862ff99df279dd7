/*
 * Handles the result of the unmount issued while rolling back the image-cache download step, and
 * passes the rollback on through the FlowRollback trigger in both outcomes. Public callbacks set
 * the thread context and hand a closure to AsyncBackupAspect. That closure calls
 * handleSuccessSingle or handleFailSingle, which wrap handleSuccess or handleFail in
 * CompletionSingleCallAspect advice. The only difference between the two outcomes is that a
 * failure also writes the error details to the log.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class CacheRollbackCompletion extends Completion {
    /**
     * As built by ImageCacheDownloadFlow.rollback, __thiz and trigger are the same FlowRollback
     * object.
     */
    CacheRollbackCompletion(ImageCacheDownloadFlow flow, AsyncBackup __thiz, AsyncBackup[] __backups, FlowRollback trigger) {
        super(__thiz, __backups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    final ImageCacheDownloadFlow flow;
    
    private final FlowRollback trigger;
    
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // The closure carries only this; on proceed, the owner is read back from the advice
        // arguments.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new CacheRollbackCompletionHandleSuccessSingleClosure(new Object[]{this}));
    }
    
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // The error code rides in closure state at index 1 until handleFail logs it.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new CacheRollbackCompletionHandleFailSingleClosure(new Object[]{this, errorCode}));
    }
    
    static final void handleSuccess(CacheRollbackCompletion owner) {
        // Hands control back to the flow so the rollback can continue past this step.
        owner.trigger.rollback();
    }
    
    static final void handleSuccessSingle(CacheRollbackCompletion owner) {
        // Adds the single-call advice layer before handleSuccess runs.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(owner,
                new CacheRollbackCompletionHandleSuccessClosure(new Object[]{owner}));
    }
    
    // a failed unmount only gets logged; the rollback goes on
    static final void handleFail(CacheRollbackCompletion owner, ErrorCode errorCode) {
        // Only the details text is logged, at warn level, through the backend's shared logger.
        AliyunKvmBackend.logger.warn(errorCode.getDetails());
        owner.trigger.rollback();
    }
    
    static final void handleFailSingle(CacheRollbackCompletion owner, ErrorCode errorCode) {
        // Adds the single-call advice layer before handleFail runs; the error code stays in state
        // slot 1.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(owner,
                new CacheRollbackCompletionHandleFailClosure(new Object[]{owner, errorCode}));
    }
}
