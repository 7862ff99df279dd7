/*
 * Completion given to syncUnmount during the image-cache mount flow's rollback. Whether the
 * unmount succeeds or fails, it continues the rollback chain by calling rollback() on the
 * FlowRollback it holds, and on failure it logs the error details first. Each callback applies
 * SetThreadContextAspect before-advice and then an AsyncBackupAspect closure. The static bodies
 * behind that closure add a CompletionSingleCallAspect closure, and only the innermost static body
 * touches the trigger.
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

class AliyunKvmBackend$58$3$2
extends Completion {
    final AliyunKvmBackend$58$3 this$2;
    private final FlowRollback trigger;

    /**
     * The FlowRollback arrives twice, once as the AsyncBackup for super and once as the trigger,
     * and the array of further backups is empty.
     */
    AliyunKvmBackend$58$3$2(AliyunKvmBackend$58$3 flow, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArray, FlowRollback flowRollback) {
        super(asyncBackup, asyncBackupArray);
        this.this$2 = flow;
        this.trigger = flowRollback;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Only one argument slot is used here because success carries no value; the fail path uses
        // two, with the ErrorCode in slot 1.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$58$3$2$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$58$3$2$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$58$3$2 completion) {
        // A successful unmount simply lets the remaining rollback steps run.
        completion.trigger.rollback();
    }

    // makes sure the success callback is only handled once
    static final void success_aroundBody2(AliyunKvmBackend$58$3$2 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunKvmBackend$58$3$2$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$58$3$2 completion, ErrorCode errorCode) {
        // An unmount failure is only logged as a warning and not passed on. The next line still
        // calls rollback(), so the rest of the rollback chain runs in both cases.
        AliyunKvmBackend.logger.warn(errorCode.getDetails());
        completion.trigger.rollback();
    }

    // makes sure the fail callback is only handled once
    static final void fail_aroundBody6(AliyunKvmBackend$58$3$2 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        // Slot 1 must hold the ErrorCode, because the innermost fail closure reads the error from
        // state[1].
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunKvmBackend$58$3$2$AjcClosure5(args));
    }
}
