/*
 * Completion for the unmount that FindHostForMergeSnapshotFlow starts while rolling back. Both
 * outcomes end by calling rollback on the stored FlowRollback, so an unmount error is only logged
 * and never stops the rest of the rollback chain. Each public callback first applies the
 * thread-context advice and then runs through the async-backup and single-call around advice. Each
 * advice gets an AroundClosure whose state carries this completion and, on failure, the error
 * code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;

class UnmountVolumeCompletion  extends org.fenlario.header.core.Completion {


    /**
     * Rollback trigger of the flow that asked for the unmount; both callback bodies continue it.
     */
    private final org.fenlario.header.core.workflow.FlowRollback trigger;

    final FindHostForMergeSnapshotFlow flow;

    UnmountVolumeCompletion(FindHostForMergeSnapshotFlow flow, AsyncBackup __masterAsyncBackup, AsyncBackup[] __asyncBackups, org.fenlario.header.core.workflow.FlowRollback trigger){
        super(__masterAsyncBackup,__asyncBackups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
new AliyunKvmBackend$66$2$3$AjcClosure3(new Object[]{this})
)
;
    }
	// the callback body itself, reached through the aspect closures
	static final void success_aroundBody0(UnmountVolumeCompletion param) {
    // The unmount succeeded, so the rollback simply carries on to the earlier flows.
    param.trigger.rollback();
    }
	static final void success_aroundBody2(UnmountVolumeCompletion param) {
CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(param,
new AliyunKvmBackend$66$2$3$AjcClosure1(new Object[]{param})
)
;
    }

    @Override
    public void fail(org.fenlario.header.errorcode.ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // The error code sits in the closure state at index 1, next to this completion, where the
        // closure's run reads it back.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
new UnmountVolumeCompletionClosure7(new Object[]{this, errorCode})
)
;
    }
	static final void fail_aroundBody4(UnmountVolumeCompletion param, org.fenlario.header.errorcode.ErrorCode errorCode) {
    // Only the details are logged and the ErrorCode is dropped, because the rollback continues
    // whether or not the mount was removed.
    AliyunKvmBackend.logger.warn(errorCode.getDetails());
    param.trigger.rollback();
    }
	static final void fail_aroundBody6(UnmountVolumeCompletion param, org.fenlario.header.errorcode.ErrorCode errorCode) {
// Second layer: the single-call advice receives a fresh closure holding the same completion and
// error.
CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(param,
new AliyunKvmBackend$66$2$3$AjcClosure5(new Object[]{param, errorCode})
)
;
    }

}
