/*
 * Completion for the unmount issued by the temporary-volume cleanup step. Success advances that
 * step's trigger, and failure fails it with the same error code. Each callback sets the thread
 * context, then passes through the async-backup advice (closures 3 or 7) and the single-call
 * advice (closures 1 or 5) before reaching the body that touches the trigger. It carries no result
 * value and writes nothing to the reply.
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

class AliyunKvmBackend$64$5$1 extends Completion {
    /**
     * The cleanup step that created this completion; no body shown here reads it.
     */
    final AliyunKvmBackend$64$5 parent;
    /**
     * Trigger of the cleanup step; only success_aroundBody0 and fail_aroundBody4 act on it.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$64$5$1(AliyunKvmBackend$64$5 parent, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, FlowTrigger flowTrigger) {
        super(asyncBackup, asyncBackupArr);
        this.parent = parent;
        this.trigger = flowTrigger;
        // After-construction advice of the thread-context aspect, applied once the fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // success takes no result, so the array holds only the completion that the closure casts
        // from slot 0.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$64$5$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 holds the error code that AjcClosure7 later reads back from its stored state.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$64$5$1$AjcClosure7(args));
    }

    // bodies invoked through the aspect closures
    static final void success_aroundBody0(AliyunKvmBackend$64$5$1 completion) {
        completion.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$64$5$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        // The same one-slot layout is passed on to AjcClosure1, which reads the completion from
        // the run arguments.
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunKvmBackend$64$5$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$64$5$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$64$5$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        // Slot 1 again carries the error code, which AjcClosure5 reads from its stored state
        // before calling fail_aroundBody4.
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunKvmBackend$64$5$1$AjcClosure5(args));
    }
}
