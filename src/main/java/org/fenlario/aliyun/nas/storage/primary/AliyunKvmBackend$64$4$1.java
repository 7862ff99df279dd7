/*
 * Handles the reply to the merge-snapshot HTTP call. On success it fills the shared reply object
 * and advances the flow step. On failure it fails the step with the received error. Each public
 * callback first runs the thread-context before advice, then hands its arguments to the
 * async-backup around advice through a closure. That closure reaches a second static body, which
 * wraps the real work in the single-call around advice. Success goes success → AjcClosure3 →
 * success_aroundBody2 → AjcClosure1 → success_aroundBody0, and failure goes fail → AjcClosure7 →
 * fail_aroundBody6 → AjcClosure5 → fail_aroundBody4.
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

class AliyunKvmBackend$64$4$1 extends ReturnValueCompletion<AliyunKvmBackend.MergeSnapshotRsp> {
    /**
     * Enclosing merge-snapshot step; its outer holder supplies the reply object, install path and
     * host UUID written on success.
     */
    final AliyunKvmBackend$64$4 parent;
    /**
     * Trigger of the merge-snapshot step: success_aroundBody0 calls next on it, and
     * fail_aroundBody4 calls fail on it with the received error code.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$64$4$1(AliyunKvmBackend$64$4 parent, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, FlowTrigger flowTrigger) {
        super(asyncBackup, asyncBackupArr);
        this.parent = parent;
        this.trigger = flowTrigger;
        // Runs the thread-context aspect's after-construction advice on this new completion; the
        // callbacks below run that aspect's before advice.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(AliyunKvmBackend.MergeSnapshotRsp rsp) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 is the completion and slot 1 the response, the same order as the parameters of
        // success_aroundBody2.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = rsp;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$64$4$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$64$4$1$AjcClosure7(args));
    }

    // bodies invoked through the aspect closures
    static final void success_aroundBody0(AliyunKvmBackend$64$4$1 completion, AliyunKvmBackend.MergeSnapshotRsp rsp) {
        // Both sizes come from the agent response, while install path and host UUID come from the
        // holder; next() runs only after all four fields are set.
        completion.parent.outer.reply.setActualSize(rsp.actualSize);
        completion.parent.outer.reply.setInstallPath(completion.parent.outer.installPath);
        completion.parent.outer.reply.setSize(rsp.size);
        completion.parent.outer.reply.setHostUuid(completion.parent.outer.hostUuid);
        completion.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$64$4$1 completion, AliyunKvmBackend.MergeSnapshotRsp rsp) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = rsp;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunKvmBackend$64$4$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$64$4$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$64$4$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunKvmBackend$64$4$1$AjcClosure5(args));
    }
}
