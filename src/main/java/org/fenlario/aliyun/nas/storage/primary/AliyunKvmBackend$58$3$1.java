/*
 * Completion given to createMountDomainForImage by the image-cache mount flow. On success it
 * stores the returned CreateMountDomainProperty in the enclosing object's createImageCacheMount
 * field and advances the flow trigger. On failure it fails the trigger with the same ErrorCode.
 * Each public callback first runs SetThreadContextAspect before-advice, then hands its work to
 * AsyncBackupAspect around-advice as a closure, and the static aroundBody methods hold the layered
 * bodies. The stored mount is what the flow's rollback reads later to decide whether to unmount.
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

class AliyunKvmBackend$58$3$1
extends ReturnValueCompletion<CreateMountDomainProperty> {
    final AliyunKvmBackend$58$3 this$2;
    private final FlowTrigger trigger;

    /**
     * The flow passes its FlowTrigger twice, once as the AsyncBackup for super and once as the
     * trigger field, with an empty backup array. The HasThreadContextAspect after-advice runs only
     * after both fields are set.
     */
    AliyunKvmBackend$58$3$1(AliyunKvmBackend$58$3 flow, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArray, FlowTrigger flowTrigger) {
        super(asyncBackup, asyncBackupArray);
        this.this$2 = flow;
        this.trigger = flowTrigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds the completion and slot 1 the return value; the closure keeps this array as
        // its state.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$58$3$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$58$3$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$58$3$1 completion, CreateMountDomainProperty returnValue) {
        // This must be set before next(), because this flow's rollback reads createImageCacheMount
        // and skips unmounting while it is null.
        completion.this$2.this$1.createImageCacheMount = returnValue;
        completion.trigger.next();
    }

    // makes sure the success callback is only handled once
    static final void success_aroundBody2(AliyunKvmBackend$58$3$1 completion, CreateMountDomainProperty returnValue) {
        // The success body is wrapped once more, now in CompletionSingleCallAspect around-advice,
        // with the same two-slot argument layout.
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunKvmBackend$58$3$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$58$3$1 completion, ErrorCode errorCode) {
        // A failure leaves createImageCacheMount untouched, so if it is still null, rollback
        // treats the mount as never created.
        completion.trigger.fail(errorCode);
    }

    // makes sure the fail callback is only handled once
    static final void fail_aroundBody6(AliyunKvmBackend$58$3$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunKvmBackend$58$3$1$AjcClosure5(args));
    }
}
