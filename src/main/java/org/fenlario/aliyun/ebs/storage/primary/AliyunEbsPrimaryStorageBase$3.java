/*
 * Queues the instantiation of one volume on this primary storage as a chain task. run passes
 * through thread-context, async-backup and log-safe advice before run_aroundBody0 hands the
 * message to the storage object. Along with the message it passes a completion that replies and
 * then advances the chain. The task's name and sync signature are the same string, built from the
 * volume UUID and the storage UUID.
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
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$3 extends ChainTask {
    final AliyunEbsPrimaryStorageBase base;
    private final InstantiateVolumeOnPrimaryStorageMsg msg;
    private final InstantiateVolumeOnPrimaryStorageReply reply;

    AliyunEbsPrimaryStorageBase$3(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups,
            InstantiateVolumeOnPrimaryStorageMsg msg, InstantiateVolumeOnPrimaryStorageReply reply) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        this.reply = reply;
        // The finally block makes the mask-words advice run even when the thread-context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // For volume UUID v1 on storage p1 this yields create-volume-v1-on-ps-p1.
        return String.format("create-volume-%s-on-ps-%s", msg.getVolume().getUuid(), base.self.getUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        // Async-backup advice gets this task and a closure that continues into run_aroundBody2
        // with the chain.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunEbsPrimaryStorageBase$3$AjcClosure3(args));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    // woven body of run(), invoked through the aspect closures
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$3 task, SyncTaskChain chain) {
        // The chain is given both as the completion's backup and as the chain it will advance. The
        // empty array adds no further backups, and the reply and message are the ones this task
        // holds.
        AliyunEbsPrimaryStorageBase.access$4(task.base, task.msg,
                new AliyunEbsPrimaryStorageBase$3$1(task, chain, new AsyncBackup[0], task.reply,
                task.msg, chain));
    }

    static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$3 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        // Log-safe advice wraps the step that actually starts instantiation.
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunEbsPrimaryStorageBase$3$AjcClosure1(args));
    }
}
