/*
 * Completion for the deletion-check cascade that turns the cascade's outcome into a workflow step.
 * Success calls next() on the FlowTrigger, and failure hands the ErrorCode to the trigger's
 * fail(). Each public method first runs SetThreadContextAspect's before advice. It then runs
 * AsyncBackupAspect's around advice, whose closure reaches a static aroundBody method. That method
 * adds CompletionSingleCallAspect's around advice, and only that advice's closure reaches the
 * body. The bodies are static and take the instance as a parameter so that the closure classes can
 * call them.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$1$1 extends Completion {
    final AliyunNasExtension$1 flow;
    /**
     * The trigger of the enclosing flow step, and the only object that the success and failure
     * bodies act on.
     */
    private final FlowTrigger val$trigger;

    /**
     * The caller passes the same trigger twice: once as the AsyncBackup given to super and once as
     * flowTrigger. The after advice runs last, so it sees an instance whose fields are already
     * set.
     */
    AliyunNasExtension$1$1(AliyunNasExtension$1 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger flowTrigger) {
        super(backup, backups);
        this.flow = flow;
        this.val$trigger = flowTrigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // success() runs through the thread-context, async-backup and single-call aspects before reaching the body
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        AroundClosure closure = new AliyunNasExtension$1$1$AjcClosure3(new Object[]{this});
        // In the shown code, success_aroundBody2 is reached only through this closure, so the flow
        // advances only if the async-backup advice proceeds.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, closure);
    }

    static final void success_aroundBody0(AliyunNasExtension$1$1 ajc$this) {
        // The flow moves on to its next step only at this call.
        ajc$this.val$trigger.next();
    }

    static final void success_aroundBody2(AliyunNasExtension$1$1 ajc$this) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AroundClosure closure = new AliyunNasExtension$1$1$AjcClosure1(new Object[]{ajc$this});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, closure);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        AroundClosure closure = new AliyunNasExtension$1$1$AjcClosure7(new Object[]{this, errorCode});
        // This mirrors success(). The errorCode travels at index 1 of the closure's state array,
        // so each inner closure can pass it down until it reaches fail_aroundBody4.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, closure);
    }

    static final void fail_aroundBody4(AliyunNasExtension$1$1 ajc$this, ErrorCode errorCode) {
        ajc$this.val$trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasExtension$1$1 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AroundClosure closure = new AliyunNasExtension$1$1$AjcClosure5(new Object[]{ajc$this, errorCode});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, closure);
    }
}
