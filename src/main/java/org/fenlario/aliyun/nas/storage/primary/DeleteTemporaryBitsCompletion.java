/*
 * Handles the delete of the temporary template during a rollback of CreateTemporaryTemplateFlow.
 * Both success and fail continue the workflow rollback, so a failed delete is only logged and does
 * not halt the rollback. success and fail each run the SetThreadContextAspect before-advice, then
 * put their arguments in an array and hand it to the AsyncBackupAspect around-advice inside a
 * closure. success_aroundBody2 and fail_aroundBody6 hand the same kind of array on to
 * CompletionSingleCallAspect.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class DeleteTemporaryBitsCompletion extends Completion {
    final CreateTemporaryTemplateFlow flow;
    private final FlowRollback trigger;

    DeleteTemporaryBitsCompletion(CreateTemporaryTemplateFlow o, AsyncBackup last, AsyncBackup[] others, FlowRollback rollback) {
        // CreateTemporaryTemplateFlow passes the rollback trigger as last and an empty array as
        // others.
        super(last, others);
        this.flow = o;
        this.trigger = rollback;
        // Runs after both fields are set, so the advice sees a fully built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs inside the async-backup and single-call aspects
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // args[0] is the completion itself. The closure carries this array through the aspect
        // chain.
        Object[] args = new Object[1];
        args[0] = this;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeleteTemporaryBitsCompletionAjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeleteTemporaryBitsCompletionAjcClosure7(args));
    }

    static final void success_aroundBody0(DeleteTemporaryBitsCompletion completion) {
        // The delete worked, so the rollback of earlier steps continues.
        completion.trigger.rollback();
    }

    static final void success_aroundBody2(DeleteTemporaryBitsCompletion completion) {
        Object[] args = new Object[1];
        args[0] = completion;
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new DeleteTemporaryBitsCompletionAjcClosure1(args));
    }

    static final void fail_aroundBody4(DeleteTemporaryBitsCompletion completion, ErrorCode errorCode) {
        // The log line names the temporary template path and the error, for manual follow-up.
        AliyunKvmBackend.logger.warn(String.format("failed to delete %s, %s", completion.flow.owner.temporaryTemplatePath, errorCode));
        // Rollback goes on despite the failed delete, so one leftover file does not stop the other
        // steps from being undone.
        completion.trigger.rollback();
    }

    static final void fail_aroundBody6(DeleteTemporaryBitsCompletion completion, ErrorCode errorCode) {
        // The completion stays at index 0 and the error code at index 1, the same layout the
        // public fail method built.
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new DeleteTemporaryBitsCompletionAjcClosure5(args));
    }
}
