/*
 * A chain task that answers a SelectBackupStorageMsg by asking the backend to pick backup storage
 * for a volume. run sets the thread context, then AsyncBackupAspect wraps a closure that calls
 * runWithLogSafe. That method wraps LogSafeAspect around a second closure, which calls runBody.
 * Unlike the commit task, the body runs synchronously. It replies and calls chain.next() itself,
 * with no completion object.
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
import org.fenlario.header.storage.primary.SelectBackupStorageMsg;
import org.fenlario.header.storage.primary.SelectBackupStorageReply;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;

class SelectBackupStorageTask extends ChainTask {
    final AliyunKvmBackend backend;

    private final SelectBackupStorageMsg msg;

    SelectBackupStorageTask(AliyunKvmBackend backend, AsyncBackup async, AsyncBackup[] allForwardingCallbacks, SelectBackupStorageMsg msg) {
        super(async, allForwardingCallbacks);
        this.backend = backend;
        this.msg = msg;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            // This is in finally, so the mask-words advice runs even if the thread-context advice
            // throws.
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Keyed only by volume UUID, and distinct from the commit task's signature. For example,
        // volume v1 gives select-bs-for-volume-v1-to-commit-image.
        return String.format("select-bs-for-volume-%s-to-commit-image", msg.getVolumeUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // Index 0 is the task and index 1 the chain, which the closures read from state[1].
        Object[] args = new Object[]{this, chain};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new SelectBackupStorageTaskLogSafeClosure(args));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    // the task body, run innermost in the aspect chain
    static final void runBody(SelectBackupStorageTask task, SyncTaskChain chain) {
        SelectBackupStorageReply reply = new SelectBackupStorageReply();

        // The volume row is read when the task runs, not when the message was sent.
        VolumeInventory vol = VolumeInventory.valueOf(task.backend.dbf.findByUuid(task.msg.getVolumeUuid(), VolumeVO.class));
        // The required size and accepted backup storage types come straight from the message.
        // Whatever the backend returns becomes the reply inventory.
        reply.setInventory(task.backend.selectBackupStorage(vol, task.msg.getRequiredSize(), task.msg.getRequiredBackupStorageTypes()));

        // Reply and chain.next() both happen in this same call, with the reply first.
        task.backend.bus.reply(task.msg, reply);
        chain.next();
    }

    // wraps the task body with the log-safe aspect
    static final void runWithLogSafe(SelectBackupStorageTask task, SyncTaskChain chain) {
        Object[] args = new Object[]{task, chain};
        // LogSafeAspect sits innermost around runBody, inside the AsyncBackupAspect advice entered
        // from run.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new SelectBackupStorageTaskBodyClosure(args));
    }
}
