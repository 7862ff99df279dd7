/*
 * Receives the result of the template upload started by the upload step and moves that step on. On
 * success the returned string becomes the parent share flow's backupStorageInstallPath, progress
 * is reported at the end of the step's stage range, and the trigger goes to the next step. On
 * failure the error code goes straight to the trigger. Each public callback first runs the
 * thread-context before-advice, then hands a closure to the async-backup around-advice. That
 * closure's body in turn puts the real work inside the single-call advice, so the work runs nested
 * inside both.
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

class AliyunKvmBackend$58$5$1 extends ReturnValueCompletion<String> {
    final AliyunKvmBackend$58$5 flow;
    /**
     * Progress range marked by the upload step; only its end is used, reported once the upload
     * succeeds.
     */
    private final TaskProgressRange stage;
    /**
     * Trigger of the upload step; the success path calls next on it and the failure path calls
     * fail.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$58$5$1(AliyunKvmBackend$58$5 flow, AsyncBackup backup, AsyncBackup[] backups,
            TaskProgressRange stage, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.stage = stage;
        this.trigger = trigger;
        // Runs the thread-context after-advice on the new instance as soon as it is built.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(String returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$58$5$1$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$58$5$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    // body of success(), run inside the single-call advice
    static final void success_aroundBody0(AliyunKvmBackend$58$5$1 completion, String returnValue) {
        // This must happen before next(): the done handler later copies this field into the commit
        // reply.
        completion.flow.parent.backupStorageInstallPath = returnValue;
        ProgressReportService.reportProgress(completion.stage.getEnd().toString());
        completion.trigger.next();
    }

    /**
     * Body of the async-backup advice for success: hands the completion and return value to the
     * single-call advice in a closure.
     */
    static final void success_aroundBody2(AliyunKvmBackend$58$5$1 completion, String returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunKvmBackend$58$5$1$AjcClosure1(new Object[]{completion, returnValue}));
    }

    // body of fail(), run inside the single-call advice
    static final void fail_aroundBody4(AliyunKvmBackend$58$5$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    /**
     * Same nesting as on the success side, for the failure path.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$58$5$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunKvmBackend$58$5$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
