/*
 * Finishes one snapshot import: on success it stores the returned snapshot id on the reply, on
 * failure it stores the error, and in both cases it replies to the original message over the
 * owning storage's bus and then calls next on the task chain. The reply, message and chain are
 * captured at construction and shared with the outer task. The public callbacks first apply the
 * thread-context advice, then pass this completion and their argument to the async-backup around
 * advice. success_aroundBody2 and fail_aroundBody6 wrap the reply-sending bodies in the
 * single-call completion advice.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsBackupStorageBase$10$1 extends ReturnValueCompletion<String> {
    /**
     * Outer task; its backupStorage field supplies the bus used to send the reply.
     */
    final AliyunEbsBackupStorageBase$10 task;
    private final ImportEbsSnapshotInnerReply reply;
    private final ImportEbsSnapshotInnerMsg msg;
    private final SyncTaskChain chain;

    /**
     * In the shown caller the parent is the running chain itself, which is also stored as chain;
     * the thread-context advice runs only after all fields are assigned.
     */
    AliyunEbsBackupStorageBase$10$1(AliyunEbsBackupStorageBase$10 outerTask, AsyncBackup parent, AsyncBackup[] baks, ImportEbsSnapshotInnerReply importEbsSnapshotInnerReply, ImportEbsSnapshotInnerMsg importEbsSnapshotInnerMsg, SyncTaskChain syncTaskChain) {
        super(parent, baks);
        task = outerTask;
        reply = importEbsSnapshotInnerReply;
        msg = importEbsSnapshotInnerMsg;
        chain = syncTaskChain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(String s) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = s;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunEbsBackupStorageBase$10$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode error) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = error;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunEbsBackupStorageBase$10$1$AjcClosure7(args));
    }

    /**
     * The id is set before the reply is sent, so the receiver sees it, and the chain advances only
     * after the reply has gone out.
     */
    static final void success_aroundBody0(AliyunEbsBackupStorageBase$10$1 completion, String s) {
        completion.reply.setSnapshotId(s);
        completion.task.backupStorage.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void success_aroundBody2(AliyunEbsBackupStorageBase$10$1 completion, String s) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = s;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunEbsBackupStorageBase$10$1$AjcClosure1(args));
    }

    /**
     * The same reply object carries the error instead of an id; the message and chain are handled
     * exactly as on the success path.
     */
    static final void fail_aroundBody4(AliyunEbsBackupStorageBase$10$1 completion, ErrorCode error) {
        completion.reply.setError(error);
        completion.task.backupStorage.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunEbsBackupStorageBase$10$1 completion, ErrorCode error) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = error;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunEbsBackupStorageBase$10$1$AjcClosure5(args));
    }
}
