/*
 * Completion handed to the backend's unmount of a newly created image cache mount while the image
 * cache step rolls back. Both outcomes end by calling rollback() on the held FlowRollback, so a
 * failed unmount never stops the rest of the rollback chain. Each callback first runs
 * thread-context advice, then passes through AsyncBackupAspect and CompletionSingleCallAspect
 * around advice before its body runs.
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

// Continues the rollback once the image cache mount is released; unmount failures are only logged.
class AliyunKvmBackend$64$2$2 extends Completion {
    final AliyunKvmBackend$64$2 owner;
    /**
     * Rollback handle to resume when the unmount ends; the flow step also passes this same object
     * as the AsyncBackup given to super.
     */
    private final FlowRollback trigger;

    AliyunKvmBackend$64$2$2(AliyunKvmBackend$64$2 owner, AsyncBackup backup, AsyncBackup[] backups,
            FlowRollback trigger) {
        super(backup, backups);
        this.owner = owner;
        this.trigger = trigger;
        // Thread-context advice runs last, after backup and trigger have been stored.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this completion, which the advice treats as its target.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$64$2$2$AjcClosure3(args));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 carries the error code so the fail body can log it.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$64$2$2$AjcClosure7(args));
    }

    /**
     * Innermost success body: the unmount worked, so rolling back the earlier steps continues.
     */
    static final void success_aroundBody0(final AliyunKvmBackend$64$2$2 completion) {
        completion.trigger.rollback();
    }

    /**
     * Success path once it is past AsyncBackupAspect: wraps the innermost body in
     * CompletionSingleCallAspect around advice, keyed to this completion.
     */
    static final void success_aroundBody2(final AliyunKvmBackend$64$2$2 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunKvmBackend$64$2$2$AjcClosure1(args));
    }

    /**
     * Innermost fail body: the details go to the warn log and rollback still proceeds, so a cache
     * mount left behind does not block undoing earlier steps.
     */
    static final void fail_aroundBody4(final AliyunKvmBackend$64$2$2 completion, final ErrorCode error) {
        AliyunKvmBackend.logger.warn(error.getDetails());
        completion.trigger.rollback();
    }

    /**
     * Fail counterpart of success_aroundBody2, passing the error along in slot 1.
     */
    static final void fail_aroundBody6(final AliyunKvmBackend$64$2$2 completion, final ErrorCode error) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = error;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunKvmBackend$64$2$2$AjcClosure5(args));
    }
}
