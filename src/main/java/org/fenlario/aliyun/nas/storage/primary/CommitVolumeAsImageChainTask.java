/*
 * A chain task that commits a volume as an image on the backend and answers the
 * CommitVolumeAsImageMsg. run sets the thread context, then AsyncBackupAspect wraps a closure that
 * calls runWithLogSafe. That method wraps LogSafeAspect around a second closure, which calls
 * runBody. runBody only starts the backend commit. Replying and advancing the SyncTaskChain are
 * left to CommitVolumeAsImageCompletion.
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
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageReply;

class CommitVolumeAsImageChainTask extends ChainTask {
    final AliyunKvmBackend backend;

    private final CommitVolumeAsImageMsg msg;

    CommitVolumeAsImageChainTask(AliyunKvmBackend backend, AsyncBackup async, AsyncBackup[] allForwardingCallbacks, CommitVolumeAsImageMsg msg) {
        super(async, allForwardingCallbacks);
        this.backend = backend;
        this.msg = msg;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            // This is in finally, so the mask-words advice still runs if the thread-context advice
            // throws.
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Depends only on the volume UUID, so two commits of the same volume give equal
        // signatures. For example, volume v1 gives
        // commit-volume-v1-as-image-on-aliyun-nas-primarystorage.
        return String.format("commit-volume-%s-as-image-on-aliyun-nas-primarystorage", msg.getVolumeUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // Index 0 is the task and index 1 the chain. The closures read the chain from state[1].
        Object[] args = new Object[]{this, chain};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new CommitVolumeAsImageChainTaskLogSafeClosure(args));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    // the task body, run innermost in the aspect chain
    static final void runBody(CommitVolumeAsImageChainTask task, SyncTaskChain chain) {
        // Starts as an empty reply. CommitVolumeAsImageCompletion fills it, sends it and calls
        // chain.next(). runBody itself never advances the chain.
        CommitVolumeAsImageReply reply = new CommitVolumeAsImageReply();

        // chain is passed twice, as the completion's AsyncBackup and as the chain to advance. An
        // empty array means no extra forwarding callbacks.
        task.backend.commitVolumeAsImage(task.msg, new CommitVolumeAsImageCompletion(task, chain, new AsyncBackup[0], reply, task.msg, chain));
    }

    // wraps the task body with the log-safe aspect
    static final void runWithLogSafe(CommitVolumeAsImageChainTask task, SyncTaskChain chain) {
        Object[] args = new Object[]{task, chain};
        // LogSafeAspect sits innermost around the body, inside the AsyncBackupAspect advice
        // entered from run.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new CommitVolumeAsImageChainTaskBodyClosure(args));
    }
}
