/*
 * Handles the delete of the temporary template, the step that runs after the upload. Both success
 * and failure move the workflow to its next step, so a failed delete does not fail the workflow.
 * Success first reports the end of the step's progress range, while failure logs the path and
 * primary storage uuid and says a cleanup is needed. Each public callback runs the
 * SetThreadContextAspect before-advice and passes a closure to AsyncBackupAspect. Closure3 leads
 * to success_aroundBody2 and Closure7 to fail_aroundBody6, which pass Closure1 and Closure5
 * through CompletionSingleCallAspect to the bodies that act.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class DeleteTemporaryTemplateCompletion extends Completion {
    final DeleteTemporaryTemplateFlow flow;
    private final TaskProgressRange stage;
    private final FlowTrigger trigger;

    /**
     * stage is the sub-range marked by DeleteTemporaryTemplateFlow. trigger is the flow trigger
     * that both bodies advance.
     */
    DeleteTemporaryTemplateCompletion(DeleteTemporaryTemplateFlow o, AsyncBackup last, AsyncBackup[] others, TaskProgressRange stage, FlowTrigger trigger) {
        super(last, others);
        this.flow = o;
        this.stage = stage;
        this.trigger = trigger;
        // Runs only after flow, stage and trigger are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs inside the async-backup and single-call aspects
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        Object[] args = new Object[1];
        args[0] = this;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeleteTemporaryTemplateCompletionAjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        // args holds the completion at 0 and the error code at 1. Closure7 and Closure5 read the
        // error back from index 1.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeleteTemporaryTemplateCompletionAjcClosure7(args));
    }

    static final void success_aroundBody0(DeleteTemporaryTemplateCompletion completion) {
        // Reports the stage's end value as a string, so progress reaches the top of this step's
        // range before the workflow moves on.
        ProgressReportService.reportProgress(completion.stage.getEnd().toString());
        completion.trigger.next();
    }

    static final void success_aroundBody2(DeleteTemporaryTemplateCompletion completion) {
        Object[] args = new Object[1];
        args[0] = completion;
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new DeleteTemporaryTemplateCompletionAjcClosure1(args));
    }

    static final void fail_aroundBody4(DeleteTemporaryTemplateCompletion completion, ErrorCode errorCode) {
        // The cleanup is left to someone else. The message names the path and the primary storage
        // uuid so the leftover file can be found.
        AliyunKvmBackend.logger.warn(String.format("failed to delete %s on aliyun nas primary storage[uuid: %s], %s; need a cleanup",
                completion.flow.owner.temporaryTemplatePath, completion.flow.owner.backend.self.getUuid(), errorCode));
        // next, not fail, is called: the template was already uploaded, so a stray temporary file
        // is not treated as a failed workflow.
        completion.trigger.next();
    }

    static final void fail_aroundBody6(DeleteTemporaryTemplateCompletion completion, ErrorCode errorCode) {
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new DeleteTemporaryTemplateCompletionAjcClosure5(args));
    }
}
