/*
 * Completion for the unmount started by FindHostFlow.rollback. Whether the unmount succeeds or
 * fails, the rollback chain continues, and a failure is only logged as a warning. Each public
 * callback first enters the thread-context aspect, then async-backup around advice, then
 * single-call around advice, and only then reaches its static body through closure objects.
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

class FindHostRollbackCompletion extends Completion {
    final FindHostFlow owner;
    private final FlowRollback rollbackTrigger;

    /**
     * The backup arguments go to the Completion superclass, and the constructor then hands this
     * instance to the thread-context aspect.
     */
    FindHostRollbackCompletion(FindHostFlow owner, AsyncBackup bakcup, AsyncBackup[] bakcups, FlowRollback rollbackTrigger) {
        super(bakcup, bakcups);
        this.owner = owner;
        this.rollbackTrigger = rollbackTrigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Innermost body, reached only after both around-advice layers let the call through; it
     * resumes the rollback.
     */
    static final void handleSuccess(FindHostRollbackCompletion completion) {
        completion.rollbackTrigger.rollback();
    }

    static final void handleSuccessWithSingleCall(FindHostRollbackCompletion p) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(p,
                new FindHostRollbackCompletionSuccessBodyClosure(new Object[]{p}));
    }

    @Override
    public void success() {
        // The thread-context aspect runs before the backup advice. The backup advice gets a
        // closure that leads to handleSuccessWithSingleCall.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new FindHostRollbackCompletionSuccessSingleCallClosure(new Object[]{this}));
    }

    /**
     * A failed unmount is not passed up: its details are logged, and the rollback chain goes on
     * just as it does on success.
     */
    static final void handleFail(FindHostRollbackCompletion completion, ErrorCode err) {
        AliyunKvmBackend.logger.warn(err.getDetails());
        completion.rollbackTrigger.rollback();
    }

    /**
     * The closure array puts the completion at index 0 and the error code at index 1.
     */
    static final void handleFailWithSingleCall(FindHostRollbackCompletion p, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(p,
                new FindHostRollbackCompletionFailBodyClosure(new Object[]{p, err}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // Same order as success(): thread context first, then backup advice around a closure that
        // leads to handleFailWithSingleCall.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new FindHostRollbackCompletionFailSingleCallClosure(new Object[]{this, errorCode}));
    }
}
