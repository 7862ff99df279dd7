/*
 * Queues and runs the delete of one volume on Aliyun EBS primary storage as a chain task. Tasks
 * for the same volume and storage share a sync signature, so they run one after another. run
 * passes through thread-context, async-backup and log-safe advice before the body asks the storage
 * base to delete the volume by its install path. The body never frees the chain itself; the
 * completion it creates replies to the message and calls next.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageReply;

class AliyunEbsDeleteVolumeTask extends ChainTask {
    final AliyunEbsPrimaryStorageBase base;
    private final DeleteVolumeOnPrimaryStorageMsg msg;

    AliyunEbsDeleteVolumeTask(AliyunEbsPrimaryStorageBase base, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, DeleteVolumeOnPrimaryStorageMsg msg) {
        super(asyncBackup, asyncBackups);
        this.base = base;
        this.msg = msg;
        try {
            // The mask-words advice sits in finally so that it still runs if capturing the thread
            // context throws.
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Example: volume v1 on storage ps1 gives delete-volume-v1-on-ps-ps1. getName reuses the
        // same string.
        return String.format("delete-volume-%s-on-ps-%s", msg.getVolume().getUuid(), base.self.getUuid());
    }

    // advice order: thread context, async backup, then log-safe around the body
    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunEbsDeleteVolumeTaskClosure3(new Object[]{this, chain}));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    static final void run_aroundBody0(AliyunEbsDeleteVolumeTask task, SyncTaskChain chain) {
        DeleteVolumeOnPrimaryStorageReply reply = new DeleteVolumeOnPrimaryStorageReply();
        // A fresh reply is made here and carried by the completion, which sends it and calls
        // chain.next on either outcome. The chain is also passed in as the completion's async
        // backup.
        AliyunEbsPrimaryStorageBase.access$6(task.base, task.msg.getVolume().getInstallPath(), new AliyunEbsDeleteVolumeCompletion(task, chain, new AsyncBackup[0], task.msg, reply, chain));
    }

    static final void run_aroundBody2(AliyunEbsDeleteVolumeTask task, SyncTaskChain chain) {
        // Puts the log-safe advice around the real body, which is reached through
        // AliyunEbsDeleteVolumeTaskClosure1.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunEbsDeleteVolumeTaskClosure1(new Object[]{task, chain}));
    }
}
