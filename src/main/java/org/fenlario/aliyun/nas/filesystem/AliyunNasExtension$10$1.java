/*
 * Completion for the "deletion.delete" cascade that maps the cascade's result onto the flow:
 * success moves the FlowTrigger on with next(), and failure passes the ErrorCode to the trigger's
 * fail(). Each call passes through three layers in a fixed order. SetThreadContextAspect's before
 * advice comes first, then AsyncBackupAspect's around advice, then CompletionSingleCallAspect's
 * around advice. Each around layer reaches the next only through its closure, so if either around
 * advice does not proceed, the body is skipped.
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

class AliyunNasExtension$10$1 extends Completion {
    final AliyunNasExtension$10 flow;
    /**
     * The flow trigger that this completion reports to. It is read only by the two static bodies.
     */
    private final FlowTrigger val$trigger;

    /**
     * The caller supplies the trigger both as the AsyncBackup for super and as flowTrigger.
     * HasThreadContextAspect's after advice comes last, once both fields are assigned.
     */
    AliyunNasExtension$10$1(AliyunNasExtension$10 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger flowTrigger) {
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
        AroundClosure closure = new AliyunNasExtension$10$1$AjcClosure3(new Object[]{this});
        // The closure's state holds just this instance, and that instance is what
        // success_aroundBody2 receives.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, closure);
    }

    static final void success_aroundBody0(AliyunNasExtension$10$1 ajc$this) {
        // Calling next() here lets the delete step hand control to the following flow step.
        ajc$this.val$trigger.next();
    }

    static final void success_aroundBody2(AliyunNasExtension$10$1 ajc$this) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AroundClosure closure = new AliyunNasExtension$10$1$AjcClosure1(new Object[]{ajc$this});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, closure);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        AroundClosure closure = new AliyunNasExtension$10$1$AjcClosure7(new Object[]{this, errorCode});
        // errorCode is stored beside this instance in the closure's state, at index 1. Both inner
        // closures read it from there and pass it on to fail_aroundBody4 unchanged.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, closure);
    }

    static final void fail_aroundBody4(AliyunNasExtension$10$1 ajc$this, ErrorCode errorCode) {
        ajc$this.val$trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasExtension$10$1 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AroundClosure closure = new AliyunNasExtension$10$1$AjcClosure5(new Object[]{ajc$this, errorCode});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, closure);
    }
}
