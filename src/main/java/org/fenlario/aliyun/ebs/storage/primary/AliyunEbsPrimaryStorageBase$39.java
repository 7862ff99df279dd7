/*
 * Chain task that runs snapshot requests one at a time per key. getSyncSignature builds that key
 * from the uuid of the message struct's current entry and the primary storage uuid, and getName
 * reuses it. run sets the thread context and then goes through async-backup advice to
 * run_aroundBody2. That body goes through log-safe advice to run_aroundBody0, which passes the
 * message and a chain-advancing completion to the outer storage's access$14.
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
import org.fenlario.header.storage.primary.TakeSnapshotMsg;

class AliyunEbsPrimaryStorageBase$39 extends ChainTask {

    final AliyunEbsPrimaryStorageBase outer;
private final TakeSnapshotMsg msg;
AliyunEbsPrimaryStorageBase$39(final AliyunEbsPrimaryStorageBase outer,
final AsyncBackup backup,
final AsyncBackup[] backups,
final TakeSnapshotMsg msg){
super(backup,backups);
this.msg=msg;
this.outer=outer;
// The mask-words aspect is in the finally block, so it still runs if the thread-context aspect
// throws.
try {
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
} finally {
    PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
}
    }


    /**
     * For example, uuid "a" on storage "b" gives "take-snapshot-a-on-aliyun-ebs-primarystorage-b".
     */
    @Override
    public String getSyncSignature() {
        return String.format("take-snapshot-%s-on-aliyun-ebs-primarystorage-%s",
                msg.getStruct().getCurrent().getUuid(), msg.getPrimaryStorageUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunEbsPrimaryStorageBase$39$AjcClosure3(args));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$39 task, SyncTaskChain chain) {
        // The chain is passed both as the completion's backup and as the chain it later advances.
        AliyunEbsPrimaryStorageBase.access$14(task.outer, task.msg, new AliyunEbsPrimaryStorageBase$39$1(task, chain, new AsyncBackup[0], chain));
    }

    static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$39 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunEbsPrimaryStorageBase$39$AjcClosure1(args));
    }

}
