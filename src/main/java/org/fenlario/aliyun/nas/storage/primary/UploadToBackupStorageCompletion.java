/*
 * Handles the upload of the temporary template to backup storage. On success it reports the end of
 * the upload stage, stores the returned backup storage path on the owner and moves the workflow
 * on. On failure it fails the workflow with the same error. The public callbacks run the
 * SetThreadContextAspect before-advice and pass a closure to AsyncBackupAspect. Closure3 and
 * Closure7 lead to success_aroundBody2 and fail_aroundBody6, which pass Closure1 and Closure5
 * through CompletionSingleCallAspect to the bodies that act.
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

class UploadToBackupStorageCompletion extends ReturnValueCompletion<String> {
    final UploadToBackupStorageFlow flow;
    private final TaskProgressRange stage;
    private final FlowTrigger trigger;

    /**
     * UploadToBackupStorageFlow passes its trigger both as last and as trigger, along with an
     * empty others array.
     */
    UploadToBackupStorageCompletion(UploadToBackupStorageFlow o, AsyncBackup last, AsyncBackup[] others, TaskProgressRange stage, FlowTrigger trigger) {
        super(last, others);
        flow = o;
        this.stage = stage;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs inside the async-backup and single-call aspects
    @Override
    public void success(String bsPath) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        Object[] args = new Object[2];
        args[0] = this;
        // bsPath travels at index 1. Closure1 and Closure3 read it back from index 1 of their
        // stored array.
        args[1] = bsPath;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new UploadToBackupStorageCompletionAjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new UploadToBackupStorageCompletionAjcClosure7(args));
    }

    static final void success_aroundBody0(UploadToBackupStorageCompletion completion, String bsPath) {
        ProgressReportService.reportProgress(completion.stage.getEnd().toString());
        // Replaces the install path that UploadToBackupStorageFlow stored from the
        // ask-install-path reply with the path the uploader reported.
        completion.flow.owner.backupStorageInstallPath = bsPath;
        // next is called only after the path is stored, so the steps that follow see the final
        // value.
        completion.trigger.next();
    }

    static final void success_aroundBody2(UploadToBackupStorageCompletion completion, String bsPath) {
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = bsPath;
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new UploadToBackupStorageCompletionAjcClosure1(args));
    }

    static final void fail_aroundBody4(UploadToBackupStorageCompletion completion, ErrorCode errorCode) {
        // The error goes to the workflow unchanged, and no progress is reported for the failed
        // stage.
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(UploadToBackupStorageCompletion completion, ErrorCode errorCode) {
        // Same layout as fail: the completion at 0 and the error code at 1.
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new UploadToBackupStorageCompletionAjcClosure5(args));
    }
}
