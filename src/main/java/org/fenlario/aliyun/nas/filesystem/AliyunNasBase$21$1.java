/*
 * Completion passed to the "deletion.delete" cascade that feeds the cascade's result back into the
 * flow that started it. On success it moves the flow on with next(); on failure it fails the flow
 * with the same error code. Each callback first runs the SetThreadContextAspect before advice,
 * then the AsyncBackupAspect around advice. That advice's closure reenters through
 * success_aroundBody2 or fail_aroundBody6, which wrap the CompletionSingleCallAspect around
 * advice. Only that inner closure reaches success_aroundBody0 or fail_aroundBody4, the methods
 * that touch the trigger, so these layers must stay nested in this order.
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

class AliyunNasBase$21$1 extends Completion {
    final AliyunNasBase$21 outer;
    /**
     * Trigger of the enclosing flow. It is the only object the success and fail paths act on.
     */
    private final FlowTrigger trigger;

    AliyunNasBase$21$1(AliyunNasBase$21 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
        // Applied as the last constructor step, after both fields are assigned, so the advice sees
        // a fully built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        // This array becomes the closure's state. Slot 0 holds this completion, which the closure
        // passes on to success_aroundBody2.
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$21$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // Slot 1 carries the error code, which the closure reads back from its state and hands to
        // fail_aroundBody6.
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$21$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunNasBase$21$1 completion) {
        // Innermost success step, reached only after both around advices have proceeded.
        completion.trigger.next();
    }

    // guards against the completion being called more than once
    static final void success_aroundBody2(AliyunNasBase$21$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasBase$21$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunNasBase$21$1 completion, ErrorCode errorCode) {
        // Innermost failure step. The cascade's error code reaches the flow unchanged.
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasBase$21$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasBase$21$1$AjcClosure5(args));
    }
}
