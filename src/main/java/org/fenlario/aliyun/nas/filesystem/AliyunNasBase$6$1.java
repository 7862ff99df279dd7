/*
 * Completion that turns the result of the force-delete cascade into flow control: success advances
 * the trigger with next(), and failure hands the error code to trigger.fail(). success() and
 * fail() set thread context before passing a closure to AsyncBackupAspect's around advice. That
 * closure reaches an aroundBody method, which puts CompletionSingleCallAspect's around advice
 * around the final step. fail() stores the error code at index 1 of the array the closures
 * capture, which is where the inner closures read it.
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

class AliyunNasBase$6$1 extends Completion {
    final AliyunNasBase$6 flow;
    private final FlowTrigger trigger;
    /**
     * The trigger serves as the AsyncBackup handed to Completion and as the target of the final
     * steps; the thread-context after advice runs last.
     */
    AliyunNasBase$6$1(AliyunNasBase$6 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger=trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$6$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$6$1$AjcClosure7(args));
    }

    /**
     * Final success step, reached through closure3 and then closure1.
     */
    static final void success_aroundBody0(AliyunNasBase$6$1 completion) {
        completion.trigger.next();
    }

    static final void success_aroundBody2(AliyunNasBase$6$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasBase$6$1$AjcClosure1(args));
    }

    /**
     * Final failure step; the error code reaches the trigger exactly as given to fail().
     */
    static final void fail_aroundBody4(AliyunNasBase$6$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasBase$6$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasBase$6$1$AjcClosure5(args));
    }
}
