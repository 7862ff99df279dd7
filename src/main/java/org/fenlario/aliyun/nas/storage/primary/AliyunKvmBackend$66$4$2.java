/*
 * Callback for the unmount that runs during rollback of the mount step. The rollback chain
 * continues whether syncUnmount succeeds or fails; on failure the error details are logged first.
 * success() and fail() go through two advice layers. The first is the SetThreadContextAspect
 * before-advice, then the AsyncBackupAspect around-advice with AjcClosure3 or AjcClosure7. Next,
 * the *_aroundBody2 or *_aroundBody6 method wraps the call in the CompletionSingleCallAspect
 * around-advice with AjcClosure1 or AjcClosure5. That advice reaches the bodies that hold the
 * logic.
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

class AliyunKvmBackend$66$4$2 extends Completion {
    final AliyunKvmBackend$66$4 owner;
    /**
     * FlowRollback for the step being undone. The mount step also passes it as the backup
     * argument.
     */
    private final FlowRollback trigger;
    
    AliyunKvmBackend$66$4$2(AliyunKvmBackend$66$4 owner, AsyncBackup backup, AsyncBackup[] otherBackups,
            FlowRollback trigger) {
        super(backup, otherBackups);
        this.owner = owner;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the call is routed through the AspectJ advice chain before reaching success_aroundBody0
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Only the callback itself is captured. success carries no value, so the array has one
        // slot.
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$66$4$2$AjcClosure3(os));
    }

    // the call is routed through the AspectJ advice chain before reaching fail_aroundBody4
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$66$4$2$AjcClosure7(os));
    }

    static final void success_aroundBody0(AliyunKvmBackend$66$4$2 instance) {
        // A successful unmount lets the rollback continue.
        instance.trigger.rollback();
    }

    static final void success_aroundBody2(AliyunKvmBackend$66$4$2 instance) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = instance;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(instance,
                new AliyunKvmBackend$66$4$2$AjcClosure1(os));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$66$4$2 instance, ErrorCode errorCode) {
        // An unmount failure is logged at warn level with its details and is not passed on. One
        // failed unmount therefore does not stop the rest of the rollback.
        AliyunKvmBackend.logger.warn(errorCode.getDetails());
        instance.trigger.rollback();
    }

    /**
     * Failure middle layer: it packs the error code into slot 1 again, and AjcClosure5 reads it
     * back from its state.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$66$4$2 instance, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = instance;
        os[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(instance,
                new AliyunKvmBackend$66$4$2$AjcClosure5(os));
    }
}
