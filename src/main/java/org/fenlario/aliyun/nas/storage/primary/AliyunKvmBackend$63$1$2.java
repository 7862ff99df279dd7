/*
 * Completion for the unmount issued while rolling back the find-host step. Whether the unmount
 * succeeds or fails, it continues the rollback by calling rollback() on the stored handle. A
 * failure is only logged as a warning with the error details, so an unmount error never stops the
 * rest of the rollback. As in the find-host completion, each callback sets thread context and then
 * goes through async-backup and then single-call around advice before reaching the plain body.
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

class AliyunKvmBackend$63$1$2 extends Completion {
    final AliyunKvmBackend$63$1 parent;
    /**
     * Handle that resumes the rollback; each of the two callbacks calls it once.
     */
    private final FlowRollback rollback;

    AliyunKvmBackend$63$1$2(AliyunKvmBackend$63$1 parent, AsyncBackup backup, AsyncBackup[] backups, FlowRollback trigger) {
        super(backup, backups);
        this.parent = parent;
        // The constructor parameter named trigger is the rollback handle stored here.
        this.rollback = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // the body runs inside the async-backup advice, which in turn wraps the single-call advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Success has no value, so the array holds only this completion, read back as index 0.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$63$1$2$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Index 0 is the completion and index 1 the error code, the order the closures read them
        // in.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$63$1$2$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$63$1$2 completion) {
        completion.rollback.rollback();
    }

    static final void success_aroundBody2(AliyunKvmBackend$63$1$2 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunKvmBackend$63$1$2$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$63$1$2 completion, ErrorCode errorCode) {
        // The error is logged but not passed on; rollback continues on the next line.
        AliyunKvmBackend.logger.warn(errorCode.getDetails());
        completion.rollback.rollback();
    }

    static final void fail_aroundBody6(AliyunKvmBackend$63$1$2 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunKvmBackend$63$1$2$AjcClosure5(args));
    }
}
