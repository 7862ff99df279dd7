/*
 * Completion handed to syncUnmount by the AliyunKvmBackend$66$6 step, which resumes the waiting
 * workflow with trigger.next() when the unmount succeeds and stops it with trigger.fail(errorCode)
 * when it fails. Each callback runs in order: the SetThreadContextAspect before advice, then an
 * AsyncBackupAspect around advice, whose closure enters the *_aroundBody2 or *_aroundBody6 method.
 * That method wraps a CompletionSingleCallAspect around advice, and only its closure reaches the
 * *_aroundBody0 or *_aroundBody4 method that touches the trigger. The trigger is reached only if
 * each advice proceeds.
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

class AliyunKvmBackend$66$6$1 extends Completion {
    final AliyunKvmBackend$66$6 flow;
    /**
     * Trigger of the flow step waiting on the unmount; only the two innermost bodies call it.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$66$6$1(AliyunKvmBackend$66$6 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger flowTrigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = flowTrigger;
        // Runs last, once flow and trigger are assigned, so the thread-context advice receives a
        // fully set-up instance.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$66$6$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // The error code travels in the closure's state array at index 1, where the inner bodies
        // read it back.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$66$6$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$66$6$1 completion) {
        completion.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$66$6$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunKvmBackend$66$6$1$AjcClosure1(new Object[]{completion}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$66$6$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$66$6$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunKvmBackend$66$6$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
