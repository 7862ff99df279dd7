/*
 * Completion that passes the result of an asynchronous cascade on to a workflow FlowTrigger:
 * success calls next, and fail calls fail with the same ErrorCode. Each callback first runs the
 * SetThreadContext before advice and then nests two around advices, with AsyncBackup outermost.
 * That closure calls the *_aroundBody2 or *_aroundBody6 wrapper, which applies
 * CompletionSingleCall advice, and its closure calls the body that touches the trigger. Reordering
 * these layers changes which advice sees the call first.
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

class AliyunNasFileSystemBase$12$1 extends Completion {
    final AliyunNasFileSystemBase$12 flow;
    /**
     * Workflow step to resume; the innermost bodies read only this field.
     */
    private final FlowTrigger trigger;

    AliyunNasFileSystemBase$12$1(AliyunNasFileSystemBase$12 flow, AsyncBackup backup, AsyncBackup[] backups,
            FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        // Runs last, after super and both field assignments have finished.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        // Runs ahead of both around advices on every success call, even if neither advice
        // proceeds.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // the body runs inside the AsyncBackup advice, which wraps the CompletionSingleCall advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasFileSystemBase$12$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // args[1] is carried as closure state, so the inner closures read the ErrorCode from
        // state[1] rather than from what the advice proceeds with.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasFileSystemBase$12$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunNasFileSystemBase$12$1 completion) {
        completion.trigger.next();
    }

    static final void success_aroundBody2(AliyunNasFileSystemBase$12$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasFileSystemBase$12$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunNasFileSystemBase$12$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    /**
     * Reached only when the AsyncBackup advice proceeds; the trigger is failed only if the
     * CompletionSingleCall advice proceeds in turn.
     */
    static final void fail_aroundBody6(AliyunNasFileSystemBase$12$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasFileSystemBase$12$1$AjcClosure5(args));
    }
}
