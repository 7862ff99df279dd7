/*
 * Completion for the database deletion of a NAS file system run as a chain task. Whatever the
 * outcome, it publishes the API event on the bus and then calls next on the SyncTaskChain; on
 * failure the ErrorCode is set on the event first. Each callback runs the SetThreadContext before
 * advice, then the AsyncBackup around advice, whose closure applies CompletionSingleCall advice,
 * whose closure finally runs the body.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.nas.APIDeleteNasFileSystemEvent;

class AliyunNasFileSystemBase$15$1 extends Completion {
    final AliyunNasFileSystemBase$15 task;
    /**
     * Reply event built by the task from the message id; it is published here on both success and
     * failure.
     */
    private final APIDeleteNasFileSystemEvent evt;
    /**
     * Chain the task runs in; each outcome ends by calling next on it.
     */
    private final SyncTaskChain chain;

    /**
     * The task passes its message as backup and the chain inside backups.
     */
    AliyunNasFileSystemBase$15$1(AliyunNasFileSystemBase$15 task, AsyncBackup backup, AsyncBackup[] backups,
            APIDeleteNasFileSystemEvent evt, SyncTaskChain chain) {
        super(backup, backups);
        this.task = task;
        this.evt = evt;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // the body runs inside the AsyncBackup advice, which wraps the CompletionSingleCall advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasFileSystemBase$15$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // Runs ahead of both around advices on every fail call.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasFileSystemBase$15$1$AjcClosure7(args));
    }

    /**
     * Publishes before calling next, so publish has returned before the chain is told to continue.
     */
    static final void success_aroundBody0(AliyunNasFileSystemBase$15$1 completion) {
        completion.task.base.bus.publish(completion.evt);
        completion.chain.next();
    }

    static final void success_aroundBody2(AliyunNasFileSystemBase$15$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasFileSystemBase$15$1$AjcClosure1(args));
    }

    /**
     * The error is set before publishing so the published event carries it; next is still called,
     * just as on success.
     */
    static final void fail_aroundBody4(AliyunNasFileSystemBase$15$1 completion, ErrorCode errorCode) {
        completion.evt.setError(errorCode);
        completion.task.base.bus.publish(completion.evt);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunNasFileSystemBase$15$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasFileSystemBase$15$1$AjcClosure5(args));
    }
}
