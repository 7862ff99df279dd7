/*
 * Completion for the unmount issued by the image-cache cleanup step. Success advances that step's
 * trigger, and failure fails it with the received error code. Each callback runs the
 * thread-context before advice and then the async-backup around advice, whose closure (3 or 7)
 * enters a body wrapped in the single-call around advice. Only that advice's closure (1 or 5)
 * reaches the code that calls next or fail.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$64$6$1 extends Completion {
    /**
     * The image-cache cleanup step that created this completion; no body shown here reads it.
     */
    final AliyunKvmBackend$64$6 parent;
    /**
     * Trigger of the image-cache cleanup step, acted on only by the innermost bodies.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$64$6$1(AliyunKvmBackend$64$6 parent, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, FlowTrigger flowTrigger) {
        super(asyncBackup, asyncBackupArr);
        this.parent = parent;
        this.trigger = flowTrigger;
        // After-construction advice of the thread-context aspect, applied after both fields are
        // assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // One slot, because success carries no result; AjcClosure3 casts slot 0 of its run
        // arguments back to this type.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$64$6$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 is the completion and slot 1 the error code; AjcClosure7 reads the error code
        // from its stored state.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$64$6$1$AjcClosure7(args));
    }

    // bodies invoked through the aspect closures
    static final void success_aroundBody0(AliyunKvmBackend$64$6$1 completion) {
        completion.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$64$6$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        // The completion is forwarded in slot 0 so AjcClosure1 can call success_aroundBody0 on it.
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunKvmBackend$64$6$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$64$6$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$64$6$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        // Slot 1 carries the error code on to AjcClosure5, which passes it to fail_aroundBody4.
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunKvmBackend$64$6$1$AjcClosure5(args));
    }
}
