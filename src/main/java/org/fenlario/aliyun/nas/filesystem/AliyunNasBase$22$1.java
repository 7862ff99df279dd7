/*
 * Completion passed to the "deletion.cleanup" cascade that reports the cascade's result back to
 * the flow that ran it: next() on success, fail with the same error code otherwise. A callback
 * enters through the SetThreadContextAspect before advice and the AsyncBackupAspect around advice,
 * whose closure calls success_aroundBody2 or fail_aroundBody6. Those in turn go through the
 * CompletionSingleCallAspect around advice, whose closure reaches success_aroundBody0 or
 * fail_aroundBody4. AliyunNasBase$22$1$AjcClosure1 through AjcClosure7 map these hops one to one,
 * so changing a body's number means updating the matching closure.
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

class AliyunNasBase$22$1 extends Completion {
    final AliyunNasBase$22 outer;
    /**
     * Flow trigger that is driven once the cleanup cascade finishes.
     */
    private final FlowTrigger trigger;

    AliyunNasBase$22$1(AliyunNasBase$22 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
        // Runs after both fields are set, as the last step of construction.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        // Slot 0 of the shared state array is this completion. AliyunNasBase$22$1$AjcClosure3
        // reads it to call success_aroundBody2.
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$22$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // The error code is stored in slot 1 because AliyunNasBase$22$1$AjcClosure7 and
        // AjcClosure5 read it from there.
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$22$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunNasBase$22$1 completion) {
        // Reached only through both around advices, and moves the flow to its next step.
        completion.trigger.next();
    }

    // guards against the completion being called more than once
    static final void success_aroundBody2(AliyunNasBase$22$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasBase$22$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunNasBase$22$1 completion, ErrorCode errorCode) {
        // Fails the flow with the cascade's own error code, so the flow's error handler receives
        // it unchanged.
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasBase$22$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasBase$22$1$AjcClosure5(args));
    }
}
