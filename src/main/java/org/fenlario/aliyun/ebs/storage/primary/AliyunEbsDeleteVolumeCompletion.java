/*
 * Finishes a queued volume delete on Aliyun EBS primary storage. The delete task hands this
 * completion to the storage base, and whichever of success or fail is called answers the original
 * DeleteVolumeOnPrimaryStorageMsg and then releases the task chain. A failed delete is not sent
 * back as an error: it schedules a garbage-collection job to retry later and replies just as
 * success does. The public methods only pass the instance into thread-context and async-backup
 * advice. The static body methods do the work, with a single-call guard wrapped around them.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.concurrent.TimeUnit;

import org.fenlario.aliyun.ebs.storage.AliyunEbsGlobalConfig;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageReply;

class AliyunEbsDeleteVolumeCompletion extends Completion {
    /**
     * The request being answered. The reply below goes back unchanged on both paths, because fail
     * never puts its error code into it.
     */
    private final DeleteVolumeOnPrimaryStorageMsg msg;
    private final DeleteVolumeOnPrimaryStorageReply reply;
    /**
     * Chain of the delete task. Both outcomes call next on it; without that, later tasks with the
     * same sync signature would stay queued behind this one.
     */
    private final SyncTaskChain chain;
    final AliyunEbsDeleteVolumeTask task;

    AliyunEbsDeleteVolumeCompletion(AliyunEbsDeleteVolumeTask task, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, DeleteVolumeOnPrimaryStorageMsg msg,
                                    DeleteVolumeOnPrimaryStorageReply reply, SyncTaskChain chain) {
        super(asyncBackup, asyncBackups);
        this.task = task;
        this.msg = msg;
        this.reply = reply;
        this.chain = chain;
        // Captures the current thread context when the completion is built, so that
        // SetThreadContextAspect can apply it again when success or fail runs later.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // advice order: thread context, async backup, then the single-call guard around the body
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunEbsDeleteVolumeCompletionClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunEbsDeleteVolumeCompletionClosure7(new Object[]{this, errorCode}));
    }

    /**
     * Success body: sends the reply first, then frees the chain so the next delete of the same
     * volume on this storage can start.
     */
    static final void success_aroundBody0(AliyunEbsDeleteVolumeCompletion completion) {
        completion.task.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    /**
     * Puts the single-call guard around the success body; the guard and its twin in
     * fail_aroundBody6 come from the same aspect.
     */
    static final void success_aroundBody2(AliyunEbsDeleteVolumeCompletion completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunEbsDeleteVolumeCompletionClosure1(new Object[]{completion}));
    }

    static final void fail_aroundBody4(AliyunEbsDeleteVolumeCompletion completion, ErrorCode errorCode) {
        // From here on the failure is absorbed: nothing below reads errorCode.
        AliyunEbsPrimaryStorageBase.logger.debug(String.format("can't delete volume[uuid:%s] right now, add a GC job", completion.msg.getVolume().getUuid()));
        AliyunEbsDeleteVolumeGC gc = new AliyunEbsDeleteVolumeGC();
        // Example: storage ps1 and volume v1 give the name gc-aliyun-ebs-ps1-volume-v1. There is
        // one name per storage-and-volume pair, so repeated failures for the same pair submit
        // under the same name.
        gc.NAME = String.format("gc-aliyun-ebs-%s-volume-%s", completion.task.base.self.getUuid(), completion.msg.getVolume().getUuid());
        gc.primaryStorageUuid = completion.task.base.self.getUuid();
        gc.volume = completion.msg.getVolume();
        // The retry delay is the GC_INTERVAL global config, read as a long and taken as seconds.
        gc.deduplicateSubmit(AliyunEbsGlobalConfig.GC_INTERVAL.value(Long.class), TimeUnit.SECONDS);

        // The requester still gets the unmodified reply, so a deferred delete looks like a
        // finished one to the caller. The chain is then released exactly as on success.
        completion.task.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunEbsDeleteVolumeCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunEbsDeleteVolumeCompletionClosure5(new Object[]{completion, errorCode}));
    }
}
