/*
 * Completion given to the cleanup cascade that turns its outcome into flow control: success ends
 * in trigger.next(), and fail ends in trigger.fail(errorCode). Each path first applies the
 * thread-context before advice. It then runs the async-backup around advice, whose closure enters
 * a static step. That step applies the single-call around advice, whose closure finally reaches
 * the trigger. The nesting of closures fixes the order in which the advice runs.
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

class CleanupFlowCompletion extends Completion{
    CleanupFlowCompletion(CleanupFlow flow, AsyncBackup asyncBackup, AsyncBackup[] otherBackups, FlowTrigger trigger) {
        super(asyncBackup, otherBackups);
        this.flow = flow;
        this.trigger = trigger;
        // Runs last in the constructor, after flow and trigger are assigned, and passes this
        // completion to HasThreadContextAspect.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final CleanupFlow flow;
    private final FlowTrigger trigger;

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // the body runs through the async-backup aspect, then the single-call aspect
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        // Trace: closure 3 calls success_aroundBody2, which hands closure 1 to the single-call
        // advice; closure 1 calls success_aroundBody0 and so trigger.next(). If an advice does not
        // proceed, the trigger is never advanced.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new CleanupFlowCompletion$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this and slot 1 holds the error code; closures 5 and 7 read those
        // positions, so the order must stay as it is.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new CleanupFlowCompletion$AjcClosure7(args));
    }

    static final void success_aroundBody0(CleanupFlowCompletion completion) {
        completion.trigger.next();
    }

    static final void success_aroundBody2(CleanupFlowCompletion completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new CleanupFlowCompletion$AjcClosure1(args));
    }

    static final void fail_aroundBody4(CleanupFlowCompletion completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(CleanupFlowCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new CleanupFlowCompletion$AjcClosure5(args));
    }
}
