/*
 * Chain task that deletes a volume snapshot on a primary storage, identified by a signature built
 * from the snapshot and storage UUIDs. run sets thread context, then sends the chain through two
 * AspectJ around advices, async-backup outside and log-safe inside, before run_aroundBody0 hands
 * the message to the backend's deleteSnapshot. The chain is not used here but handed on inside the
 * completion object, together with the caller's completion. The constructor runs the
 * thread-context after advice and then the mask-words after advice, the second even if the first
 * throws.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;

class AliyunKvmBackend$62 extends ChainTask {
    final AliyunKvmBackend backend;
    private final DeleteSnapshotOnPrimaryStorageMsg msg;
    private final Completion completion;

    AliyunKvmBackend$62(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, DeleteSnapshotOnPrimaryStorageMsg msg, Completion completion) {
        super(backup, backups);
        this.backend = backend;
        this.msg = msg;
        this.completion = completion;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Equal snapshot and storage UUIDs give equal signatures, e.g. snapshot s1 on storage p1
        // gives delete-snapshot-s1-on-primarystorage-p1; msg.getSnapshot() must not be null.
        return String.format("delete-snapshot-%s-on-primarystorage-%s", msg.getSnapshot().getUuid(), msg.getPrimaryStorageUuid());
    }

    @Override
    public void run(org.fenlario.core.thread.SyncTaskChain chain) {
        // Thread context is set before either around advice runs, so both advices and the body see
        // it.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // the body runs inside the async-backup advice, which in turn wraps the log-safe advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        // The closures read index 0 as the task and index 1 as the chain, so this order must be
        // kept.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunKvmBackend$62$AjcClosure3(args));
    }

    @Override
    public String getName() {
        // Name and sync signature are always the same string.
        return getSyncSignature();
    }

    static final void run_aroundBody0(AliyunKvmBackend$62 task, SyncTaskChain chain) {
        // The task's completion is passed twice and the chain is passed along, so whatever
        // finishes the deletion also holds the chain.
        task.backend.deleteSnapshot(task.msg,
                new AliyunKvmBackend$62$1(task, task.completion, new AsyncBackup[0], task.completion, chain));
    }

    static final void run_aroundBody2(AliyunKvmBackend$62 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        // Log-safe advice is the inner layer; proceeding from it reaches run_aroundBody0.
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunKvmBackend$62$AjcClosure1(args));
    }
}
