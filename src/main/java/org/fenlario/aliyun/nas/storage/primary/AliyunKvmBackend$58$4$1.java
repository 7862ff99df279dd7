/*
 * Completion for commitVolumeAsImageFromSnapshot. On success it stores the CommitVolumeAsImageRsp
 * in the enclosing object's cvRsp field, reports progress at the end of its TaskProgressRange and
 * advances the flow trigger. On failure it fails the trigger with the same ErrorCode. The public
 * callbacks run SetThreadContextAspect before-advice and hand off to AsyncBackupAspect closures.
 * The bodies behind those closures add CompletionSingleCallAspect closures around the innermost
 * static bodies.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$58$4$1
extends ReturnValueCompletion<AliyunKvmBackend.CommitVolumeAsImageRsp> {
    final AliyunKvmBackend$58$4 this$2;
    /**
     * This is the sub-range marked for the commit-snapshot stage by the flow; only its end value
     * is used here.
     */
    private final TaskProgressRange stage;
    private final FlowTrigger trigger;

    /**
     * The flow passes its trigger as both the AsyncBackup and the trigger field, with an empty
     * backup array.
     */
    AliyunKvmBackend$58$4$1(AliyunKvmBackend$58$4 flow, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArray, TaskProgressRange taskProgressRange, FlowTrigger flowTrigger) {
        super(asyncBackup, asyncBackupArray);
        this.this$2 = flow;
        this.stage = taskProgressRange;
        this.trigger = flowTrigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(AliyunKvmBackend.CommitVolumeAsImageRsp returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$58$4$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$58$4$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$58$4$1 completion,
            AliyunKvmBackend.CommitVolumeAsImageRsp returnValue) {
        // cvRsp is set before next() so that steps run after this one can read the response.
        completion.this$2.this$1.cvRsp = returnValue;
        // Progress jumps to the stage end: for example, a stage whose end is 60 reports the string
        // 60.
        ProgressReportService.reportProgress(completion.stage.getEnd().toString());
        completion.trigger.next();
    }

    // makes sure the success callback is only handled once
    static final void success_aroundBody2(AliyunKvmBackend$58$4$1 completion, AliyunKvmBackend.CommitVolumeAsImageRsp returnValue) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunKvmBackend$58$4$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$58$4$1 completion, ErrorCode errorCode) {
        // A failure leaves cvRsp unset and reports no progress; the ErrorCode goes to the trigger
        // unchanged.
        completion.trigger.fail(errorCode);
    }

    // makes sure the fail callback is only handled once
    static final void fail_aroundBody6(AliyunKvmBackend$58$4$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunKvmBackend$58$4$1$AjcClosure5(args));
    }
}
