/*
 * success and fail each run through the same chain of aspects. SetThreadContextAspect's before
 * advice runs first. AsyncBackupAspect's around advice then gets a closure over this completion
 * and its argument. The static aroundBody pairs hold the two layers beneath: aroundBody2 and
 * aroundBody6 give CompletionSingleCallAspect a closure, and aroundBody0 and aroundBody4 hold the
 * plain bodies.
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

/**
 * Completion for the image cache mount step. On success it stores the mount result on the chain
 * and advances the flow. On failure it fails the flow.
 */
class AliyunKvmBackend$63$2$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    final AliyunKvmBackend$63$2 outer;
    private final FlowTrigger trigger;

    AliyunKvmBackend$63$2$1(AliyunKvmBackend$63$2 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
        // HasThreadContextAspect's after advice runs at construction, with this completion as its
        // argument.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * The mount result is written to the owner before next(), so the following steps and that
     * chain's rollback can read it. Calling next() first could run the next step while the field
     * is still unset.
     */
    static final void success_aroundBody0(AliyunKvmBackend$63$2$1 completion, CreateMountDomainProperty returnValue) {
        completion.outer.owner.createImageCacheMount = returnValue;
        completion.trigger.next();
    }

    /**
     * CompletionSingleCallAspect's around advice gets a closure holding the completion and the
     * return value, and decides whether the body runs.
     */
    static final void success_aroundBody2(AliyunKvmBackend$63$2$1 completion, CreateMountDomainProperty returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new AliyunKvmBackend$63$2$1$AjcClosure1(new Object[]{completion, returnValue}));
    }

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        // The success body is reached only through this advice and the closure it is given.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$63$2$1$AjcClosure3(new Object[]{this, returnValue}));
    }

    /**
     * The error goes unchanged to the flow trigger, which fails the step.
     */
    static final void fail_aroundBody4(AliyunKvmBackend$63$2$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    /**
     * Mirrors success_aroundBody2 for failure, with the error code in the closure.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$63$2$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new AliyunKvmBackend$63$2$1$AjcClosure5(new Object[]{completion, errorCode}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // Same order as success: thread-context advice first, then AsyncBackupAspect with a
        // closure over this and the error.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$63$2$1$AjcClosure7(new Object[]{this, errorCode}));
    }
}
