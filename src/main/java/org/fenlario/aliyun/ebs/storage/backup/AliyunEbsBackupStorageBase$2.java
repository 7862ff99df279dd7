/*
 * Queued task that downloads an image to this backup storage for one download message. run applies
 * thread-context advice, then async-backup advice through closure 3, then log-safe advice through
 * closure 1, and finally the body. The body creates an empty reply and starts the download through
 * the storage accessor. It passes a completion that fills and sends the reply and then advances
 * the chain.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.storage.backup.DownloadImageMsg;
import org.fenlario.header.storage.backup.DownloadImageReply;

class AliyunEbsBackupStorageBase$2 extends ChainTask {
    final AliyunEbsBackupStorageBase backupStorage;
    private final DownloadImageMsg msg;

    AliyunEbsBackupStorageBase$2(AliyunEbsBackupStorageBase aliyunEbsBackupStorageBase, AsyncBackup tail, AsyncBackup[] baks, DownloadImageMsg downloadImageMsg) {
        super(tail, baks);
        backupStorage = aliyunEbsBackupStorageBase;
        msg = downloadImageMsg;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Built from the image inventory's uuid and the target storage uuid: image img1 to storage
        // bs1 gives download-image-img1-to-aliyun-ebs-backupstorage-bs1, and getName returns the
        // same string.
        return String.format("download-image-%s-to-aliyun-ebs-backupstorage-%s", msg.getImageInventory().getUuid(), msg.getBackupStorageUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunEbsBackupStorageBase$2$AjcClosure3(args));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    static final void run_aroundBody0(AliyunEbsBackupStorageBase$2 task, SyncTaskChain chain) {
        // download-image-[image-uuid]-to-aliyun-ebs-backupstorage-[uuid]
        DownloadImageReply reply = new DownloadImageReply();
        // The same message goes both to the download call and to the completion, which replies to
        // it; the chain is passed as the completion's parent and also as the chain it advances.
        AliyunEbsBackupStorageBase.access$2(task.backupStorage, task.msg,
                new AliyunEbsBackupStorageBase$2$1(task, chain, new AsyncBackup[0], reply, task.msg, chain));
    }

    /**
     * Middle layer that wraps the body in the log-safe advice.
     */
    static final void run_aroundBody2(AliyunEbsBackupStorageBase$2 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunEbsBackupStorageBase$2$AjcClosure1(args));
    }
}
