/*
 * Completion for the snapshot chain task that advances the task's SyncTaskChain on success and on
 * failure alike, so a finished snapshot request always lets the chain go on. success and fail each
 * set the thread context first and then pass through two nested around advices. The async-backup
 * advice proceeds into the *aroundBody2 or *aroundBody6 body. That body wraps the call in the
 * single-call advice, whose closure reaches the *aroundBody0 or *aroundBody4 body that calls
 * chain.next(). The error code only travels through the closure arguments, and both outcomes end
 * in the same call.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsPrimaryStorageBase$39$1 extends Completion {
    /**
     * The chain task that built this completion.
     */
    final AliyunEbsPrimaryStorageBase$39 owner;

    AliyunEbsPrimaryStorageBase$39$1(AliyunEbsPrimaryStorageBase$39 owner, AsyncBackup backup, AsyncBackup[] backups, SyncTaskChain chain) {
        super(backup, backups);
        this.owner = owner;
        this.chain = chain;
        // Runs after both fields are set, so the thread-context aspect sees a fully built object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * The chain from the owning task's run, and the only thing this completion acts on.
     */
    private final SyncTaskChain chain;

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // A one-slot array holding only this completion, which the closure reads back as its first
        // argument.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunEbsPrimaryStorageBase$39$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The second slot carries the error code so the closures can hand it down to the failure
        // bodies.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunEbsPrimaryStorageBase$39$1$AjcClosure7(args));
    }

    /**
     * Innermost success body: it hands the chain slot to the next queued task.
     */
    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$39$1 completion) {
        completion.chain.next();
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$39$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunEbsPrimaryStorageBase$39$1$AjcClosure1(args));
    }

    /**
     * A failure also calls next instead of holding the chain, so later tasks with the same
     * signature are not blocked.
     */
    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$39$1 completion, ErrorCode errorCode) {
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$39$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunEbsPrimaryStorageBase$39$1$AjcClosure5(args));
    }
}
