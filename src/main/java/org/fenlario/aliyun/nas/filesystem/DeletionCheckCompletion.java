/*
 * Used by DeletionCheckFlow to turn the result of the deletion-check cascade into a flow step
 * result. Success and failure each pass through two layers of around advice, AsyncBackupAspect
 * first and then CompletionSingleCallAspect, before the innermost static method acts on the
 * trigger. On success that method calls trigger.next(), and on failure it calls trigger.fail with
 * the same error code. The static methods are the bodies the closure classes call, so the call
 * order is success, successWithSingleCall, finishSuccess, and the same pattern for fail.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class DeletionCheckCompletion extends Completion {
    final DeletionCheckFlow flow;
    /**
     * The flow's trigger is the only thing finishSuccess and finishFailure touch.
     */
    private final FlowTrigger trigger;

    DeletionCheckCompletion(DeletionCheckFlow flow, AsyncBackup one, AsyncBackup[] others, FlowTrigger trigger) {
        super(one, others);
        this.flow = flow;
        this.trigger = trigger;
        // This runs after the fields are assigned, at the end of construction.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeletionCheckCompletionSuccessSingleCallClosure(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeletionCheckCompletionFailSingleCallClosure(os));
    }

    static final void finishSuccess(DeletionCheckCompletion completion) {
        completion.trigger.next();
    }

    static final void successWithSingleCall(DeletionCheckCompletion completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new DeletionCheckCompletionSuccessClosure(os));
    }

    static final void finishFailure(DeletionCheckCompletion completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    /**
     * The error code rides in slot 1 of the state, so the inner closure can pass it to
     * finishFailure.
     */
    static final void failWithSingleCall(DeletionCheckCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = completion;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new DeletionCheckCompletionFailClosure(os));
    }
}
