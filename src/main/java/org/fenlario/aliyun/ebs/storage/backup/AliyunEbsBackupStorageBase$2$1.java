/*
 * Finishes one image download. On success it copies install path, md5 sum, format, actual size and
 * size from the download result onto the reply; on failure it sets the error. Either way it then
 * replies to the original message over the owning storage's bus and calls next on the chain. Each
 * callback runs in layers: thread-context advice, async-backup advice through closure 3 or 7,
 * single-call completion advice through closure 1 or 5, and then the body.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.backup.DownloadImageMsg;
import org.fenlario.header.storage.backup.DownloadImageReply;

class AliyunEbsBackupStorageBase$2$1 extends ReturnValueCompletion<DownloadImageReply> {
    final AliyunEbsBackupStorageBase$2 task;
    private final DownloadImageReply reply;
    private final DownloadImageMsg msg;
    private final SyncTaskChain chain;

    /**
     * In the shown caller the parent is the running chain, which is also stored as chain; the
     * thread-context advice runs only after the fields are assigned.
     */
    AliyunEbsBackupStorageBase$2$1(AliyunEbsBackupStorageBase$2 outerTask, AsyncBackup parent, AsyncBackup[] baks, DownloadImageReply downloadImageReply, DownloadImageMsg downloadImageMsg, SyncTaskChain syncTaskChain) {
        super(parent, baks);
        task = outerTask;
        reply = downloadImageReply;
        msg = downloadImageMsg;
        chain = syncTaskChain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(DownloadImageReply dreply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this completion and slot 1 the download result, the slots closure 3 reads.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = dreply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunEbsBackupStorageBase$2$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode err) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = err;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunEbsBackupStorageBase$2$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunEbsBackupStorageBase$2$1 completion, DownloadImageReply dreply) {
        // Copies five fields from the download result into the outer task's reply; all of them are
        // set before the bus reply, so the receiver sees them.
        completion.reply.setInstallPath(dreply.getInstallPath());
        completion.reply.setMd5sum(dreply.getMd5sum());
        completion.reply.setFormat(dreply.getFormat());
        completion.reply.setActualSize(dreply.getActualSize());
        completion.reply.setSize(dreply.getSize());
        completion.task.backupStorage.bus.reply(completion.msg, completion.reply);
        // The chain advances only after the reply has been sent, on both the success and the
        // failure path.
        completion.chain.next();
    }

    static final void success_aroundBody2(AliyunEbsBackupStorageBase$2$1 completion, DownloadImageReply dreply) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = dreply;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunEbsBackupStorageBase$2$1$AjcClosure1(args));
    }

    /**
     * Only the error is set on this path; none of the download fields are copied.
     */
    static final void fail_aroundBody4(AliyunEbsBackupStorageBase$2$1 completion, ErrorCode err) {
        completion.reply.setError(err);
        completion.task.backupStorage.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    /**
     * Wraps the failure body in the single-call completion advice, reached through closure 5.
     */
    static final void fail_aroundBody6(AliyunEbsBackupStorageBase$2$1 completion, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = err;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunEbsBackupStorageBase$2$1$AjcClosure5(args));
    }
}
