/*
 * Completion for the image-cache unmount that CreateImageCacheMountFlow.rollback requests. Success
 * and failure both end in rollback on the stored FlowRollback, so a failed unmount is logged as a
 * warning and never halts the rollback of the earlier flows. Each public callback applies the
 * thread-context advice, then passes a closure holding this completion (and the error code on
 * failure) through the async-backup advice. From the aroundBody2 and aroundBody6 layers, it then
 * goes through the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;

class UnmountImageCacheCompletion  extends org.fenlario.header.core.Completion {


    /**
     * Rollback trigger of CreateImageCacheMountFlow; both callback bodies continue it.
     */
    private final org.fenlario.header.core.workflow.FlowRollback trigger;

    final CreateImageCacheMountFlow flow;

    UnmountImageCacheCompletion(CreateImageCacheMountFlow flow, AsyncBackup __masterAsyncBackup, AsyncBackup[] __asyncBackups, org.fenlario.header.core.workflow.FlowRollback trigger){
        super(__masterAsyncBackup,__asyncBackups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
new UnmountImageCacheCompletionClosure3(new Object[]{this})
)
;
    }
	// the callback body itself, reached through the aspect closures
	static final void success_aroundBody0(UnmountImageCacheCompletion param) {
    // The cache is unmounted, so control goes back to the rollback chain.
    param.trigger.rollback();
    }
	static final void success_aroundBody2(UnmountImageCacheCompletion param) {
CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(param,
new UnmountImageCacheCompletionClosure1(new Object[]{param})
)
;
    }

    @Override
    public void fail(org.fenlario.header.errorcode.ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
new UnmountImageCacheCompletionClosure7(new Object[]{this, errorCode})
)
;
    }
	static final void fail_aroundBody4(UnmountImageCacheCompletion param, org.fenlario.header.errorcode.ErrorCode errorCode) {
    // Only the details are logged; the ErrorCode is not passed on because the rollback proceeds
    // either way.
    AliyunKvmBackend.logger.warn(errorCode.getDetails());
    param.trigger.rollback();
    }
	static final void fail_aroundBody6(UnmountImageCacheCompletion param, org.fenlario.header.errorcode.ErrorCode errorCode) {
// The single-call advice wraps the failure body, receiving the same completion and error in a
// fresh closure.
CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(param,
new UnmountImageCacheCompletionClosure5(new Object[]{param, errorCode})
)
;
    }

}
