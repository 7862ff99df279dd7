/*
 * Completion for the image mount-domain request that the AliyunKvmFactory$13 flow starts; it
 * forwards the outcome to that flow's trigger. Each callback passes through three layers in order:
 * thread-context before advice, async-backup around advice (closure 3 or 7), then single-call
 * around advice (closure 1 or 5). Only the innermost static body touches the trigger. Success
 * advances the flow without reading the returned property. Failure fails the flow with the error
 * code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmFactory$13$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    final AliyunKvmFactory$13 owner;
    private final FlowTrigger trigger;

    @Override
    public void success(CreateMountDomainProperty property) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmFactory$13$1$AjcClosure3(new Object[]{this, property}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmFactory$13$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    /**
     * This is the innermost success body. The property is carried through every closure but is
     * never read.
     */
    static final void success_aroundBody0(AliyunKvmFactory$13$1 completion, CreateMountDomainProperty property) {
        completion.trigger.next();
    }

    // runs the success body under the single-call guard
    static final void success_aroundBody2(AliyunKvmFactory$13$1 completion, CreateMountDomainProperty property) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunKvmFactory$13$1$AjcClosure1(new Object[]{completion, property}));
    }

    /**
     * This is the innermost failure body. The trigger receives the error code unchanged.
     */
    static final void fail_aroundBody4(AliyunKvmFactory$13$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    // runs the fail body under the single-call guard
    static final void fail_aroundBody6(AliyunKvmFactory$13$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunKvmFactory$13$1$AjcClosure5(new Object[]{completion, errorCode}));
    }

    AliyunKvmFactory$13$1(AliyunKvmFactory$13 owner, AsyncBackup caller, AsyncBackup[] callers, FlowTrigger trigger) {
        super(caller, callers);
        this.owner = owner;
        this.trigger = trigger;
        // Thread-context advice runs only after owner and trigger are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
