/*
 * Completion for the unmount of a newly created volume mount while the volume mount step rolls
 * back. Success and failure both call rollback() on the held FlowRollback, so the rollback chain
 * always continues; a failure only leaves a warning with its details. Each callback applies
 * thread-context advice, then AsyncBackupAspect and CompletionSingleCallAspect around advice,
 * before its body runs.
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

// Continues the rollback once the volume mount is released; unmount failures are only logged.
class AliyunKvmBackend$64$3$2 extends Completion {
    final AliyunKvmBackend$64$3 owner;
    /**
     * Rollback to resume when the unmount ends; the step also passes it as this completion's
     * AsyncBackup.
     */
    private final FlowRollback trigger;

    AliyunKvmBackend$64$3$2(AliyunKvmBackend$64$3 owner, AsyncBackup backup, AsyncBackup[] backups,
            FlowRollback trigger) {
        super(backup, backups);
        this.owner = owner;
        this.trigger = trigger;
        // Thread-context advice runs after backup and trigger have been stored.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // One slot only: success carries no value, just the completion as the advice target.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$64$3$2$AjcClosure3(args));
    }
    
    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 holds the error so the closure can pass it on to the fail bodies.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$64$3$2$AjcClosure7(args));
    }
    
    /**
     * The unmount is done; continue undoing the earlier steps.
     */
    static final void success_aroundBody0(final AliyunKvmBackend$64$3$2 completion) {
        completion.trigger.rollback();
    }
    
    /**
     * Reached through AsyncBackupAspect; adds CompletionSingleCallAspect around advice before the
     * innermost body.
     */
    static final void success_aroundBody2(final AliyunKvmBackend$64$3$2 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunKvmBackend$64$3$2$AjcClosure1(args));
    }
    
    /**
     * The error is logged, not passed on: rollback must continue even if the volume directory
     * stays mounted.
     */
    static final void fail_aroundBody4(final AliyunKvmBackend$64$3$2 completion, final ErrorCode error) {
        AliyunKvmBackend.logger.warn(error.getDetails());
        completion.trigger.rollback();
    }

    /**
     * Fail counterpart of success_aroundBody2, passing the error along in slot 1.
     */
    static final void fail_aroundBody6(final AliyunKvmBackend$64$3$2 completion, final ErrorCode error) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = error;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunKvmBackend$64$3$2$AjcClosure5(args));
    }
}
