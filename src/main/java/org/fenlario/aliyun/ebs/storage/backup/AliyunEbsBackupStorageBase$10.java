/*
 * Queued task that imports an image as a snapshot for one inner message. run layers advice in a
 * fixed order: thread-context setup, then async-backup around advice through closure 3, then
 * log-safe around advice through closure 1, and only then the body. The body creates an empty
 * reply and starts the import through the storage accessor. It hands over a completion that fills
 * and sends the reply and advances the chain.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AliyunEbsBackupStorageBase$10 extends ChainTask {
    final AliyunEbsBackupStorageBase backupStorage;
    private final ImportEbsSnapshotInnerMsg msg;

    AliyunEbsBackupStorageBase$10(AliyunEbsBackupStorageBase aliyunEbsBackupStorageBase, AsyncBackup tail, AsyncBackup[] baks, ImportEbsSnapshotInnerMsg importEbsSnapshotInnerMsg) {
        super(tail, baks);
        backupStorage = aliyunEbsBackupStorageBase;
        msg = importEbsSnapshotInnerMsg;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // For an image uuid of abc this yields import-aliyun-ebs-image-[abc]-to-snapshot; getName
        // returns the same string.
        return String.format("import-aliyun-ebs-image-[%s]-to-snapshot", msg.getImageUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunEbsBackupStorageBase$10$AjcClosure3(args));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    static final void run_aroundBody0(AliyunEbsBackupStorageBase$10 task, SyncTaskChain chain) {
        // import-aliyun-ebs-image-[image-uuid]-to-snapshot
        ImportEbsSnapshotInnerReply reply = new ImportEbsSnapshotInnerReply();
        // The completion receives the chain twice, once as its parent and once as the chain it
        // advances; the reply is filled in only by that completion, never in this body.
        AliyunEbsBackupStorageBase.access$6(task.backupStorage, task.msg.getImageUuid(),
                task.msg.getEbsSnapshotId(),
                new AliyunEbsBackupStorageBase$10$1(task, chain, new AsyncBackup[0], reply, task.msg, chain));
    }

    /**
     * Middle layer between the async-backup closure and the body: it wraps the body in the
     * log-safe advice.
     */
    static final void run_aroundBody2(AliyunEbsBackupStorageBase$10 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunEbsBackupStorageBase$10$AjcClosure1(args));
    }
}
