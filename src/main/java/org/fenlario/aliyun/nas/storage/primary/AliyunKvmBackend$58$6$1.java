/*
 * Completion for the unmount issued by the cleanup step: success moves the flow to its next step
 * and failure passes the error code to the trigger. Each public callback runs the thread-context
 * before-advice, then gives a closure to the async-backup around-advice. Success runs
 * success_aroundBody2, which goes through AjcClosure1 to success_aroundBody0. Failure runs through
 * AjcClosure7, fail_aroundBody6 and AjcClosure5 to fail_aroundBody4. The trigger call therefore
 * always sits inside both the async-backup advice and the single-call advice.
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

class AliyunKvmBackend$58$6$1 extends Completion {
    final AliyunKvmBackend$58$6 flow;
    /**
     * Trigger of the cleanup step; the only thing either callback acts on.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$58$6$1(AliyunKvmBackend$58$6 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        // Runs the thread-context after-advice on the new instance as soon as it is built.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$58$6$1$AjcClosure3(new Object[]{this}));
    }

    // body of success(), run inside the single-call advice
    static final void success_aroundBody0(AliyunKvmBackend$58$6$1 completion) {
        completion.trigger.next();
    }

    /**
     * Body of the async-backup advice for success: hands the completion to the single-call advice
     * in a closure.
     */
    static final void success_aroundBody2(AliyunKvmBackend$58$6$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunKvmBackend$58$6$1$AjcClosure1(new Object[]{completion}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$58$6$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    // body of fail(), run inside the single-call advice
    static final void fail_aroundBody4(AliyunKvmBackend$58$6$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    /**
     * Body of the async-backup advice for failure: hands the completion and error code to the
     * single-call advice.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$58$6$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunKvmBackend$58$6$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
