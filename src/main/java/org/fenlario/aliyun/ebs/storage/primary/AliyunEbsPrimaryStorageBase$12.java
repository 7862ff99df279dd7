/*
 * Runs the download of one data volume onto this primary storage as a chain task, keyed by a sync
 * signature built from the volume UUID and the storage UUID. run() applies SetThreadContextAspect
 * before-advice, then AsyncBackupAspect and LogSafeAspect around-advice, in that order, and only
 * then reaches the body. The body creates a fresh reply and an AliyunEbsPrimaryStorageBase$12$1
 * completion, which later sends that reply and calls chain.next(); the base instance and message
 * are shared with the completion.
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
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$12 extends ChainTask {
    final AliyunEbsPrimaryStorageBase base;
    private final DownloadDataVolumeToPrimaryStorageMsg msg;
    AliyunEbsPrimaryStorageBase$12(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, DownloadDataVolumeToPrimaryStorageMsg msg) {

        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // The try/finally makes the PassMaskWordsAspect after-advice run even if the
        // HasThreadContextAspect advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        // For example, volume UUID v1 on storage p1 gives download-data-volume-v1-on-ps-p1.
        return String.format("download-data-volume-%s-on-ps-%s", msg.getVolumeUuid(), base.self.getUuid());
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunEbsPrimaryStorageBase$12$AjcClosure3(os));
    }

    public String getName() {
        // The task name is the signature itself, so both name the same volume and storage pair.
        return this.getSyncSignature();
    }

    // Actual task body, reached through the aspect closures.
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$12 task, SyncTaskChain chain) {
        // A new reply on every run, so each message gets its own reply object.
        DownloadDataVolumeToPrimaryStorageReply reply = new DownloadDataVolumeToPrimaryStorageReply();
        // The chain is passed both as the completion's backup and as the chain it advances, with
        // an empty backups array; the message and completion go to
        // AliyunEbsPrimaryStorageBase.access$8.
        AliyunEbsPrimaryStorageBase.access$8(task.base, task.msg, new AliyunEbsPrimaryStorageBase$12$1(task, chain, new AsyncBackup[0], reply, task.msg, chain));
    }

    static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$12 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = task;
        os[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunEbsPrimaryStorageBase$12$AjcClosure1(os));
    }
}
