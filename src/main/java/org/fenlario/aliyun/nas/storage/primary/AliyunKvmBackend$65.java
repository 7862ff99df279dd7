/*
 * A ChainTask that creates a volume from a volume snapshot; its sync signature is built from the
 * snapshot's volume and snapshot UUIDs. run() hands a closure over itself and the chain to the
 * AsyncBackupAspect around advice. The static run_aroundBody methods hold the work:
 * run_aroundBody2 wraps a further closure in LogSafeAspect's around advice, and run_aroundBody0
 * passes the message to the backend together with a callback that carries both the completion and
 * the chain.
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
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;

class AliyunKvmBackend$65 extends ChainTask {
    private final CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg;
    private final ReturnValueCompletion completion;
    final AliyunKvmBackend backend;

    AliyunKvmBackend$65(AliyunKvmBackend outer, AsyncBackup backup, AsyncBackup[] backups, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg snapshotMsg, ReturnValueCompletion returnValueCompletion) {
        super(backup, backups);
        this.backend = outer;
        this.msg = snapshotMsg;
        this.completion = returnValueCompletion;
        // The finally block makes the PassMaskWordsAspect after-advice run even when the
        // HasThreadContextAspect call throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    /**
     * For snapshot volume "v1" and snapshot "s1" this yields "create-volume-v1-from-snapshot-s1";
     * getName returns the same string.
     */
    public String getSyncSignature() {
        return String.format("create-volume-%s-from-snapshot-%s", this.msg.getSnapshot().getVolumeUuid(), this.msg.getSnapshot().getUuid());
    }

    /**
     * Thread context is set before the closure is handed to the AsyncBackupAspect around advice,
     * so the advice and the wrapped body run with that context.
     */
    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunKvmBackend$65$AjcClosure3(new Object[]{this, chain}));
    }

    public String getName() {
        return this.getSyncSignature();
    }

    /**
     * The callback gets the completion twice, plus the chain, so it can both report a result and
     * continue the chain.
     */
    static final void run_aroundBody0(AliyunKvmBackend$65 task, SyncTaskChain chain) {
        AliyunKvmBackend.access$36(task.backend, task.msg,
                new AliyunKvmBackend$65$1(task, task.completion, new AsyncBackup[0], task.completion, chain));
    }

    /**
     * Runs the inner closure through the LogSafeAspect around advice, adding one more layer over
     * the same task and chain.
     */
    static final void run_aroundBody2(AliyunKvmBackend$65 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunKvmBackend$65$AjcClosure1(new Object[]{task, chain}));
    }
}
