/*
 * Queues the creation of an empty volume as a chain task whose signature is built from the volume
 * uuid. run asks the backend to create a mount domain for the volume on the host and passes an
 * AliyunKvmBackend$35$1 callback, which carries the task chain forward. run goes through thread
 * context, async-backup advice and log-safe advice before reaching run_aroundBody0.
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
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$35 extends ChainTask {
    final AliyunKvmBackend backend;
    final VolumeInventory volume;
    private final String hostUuid;
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$35(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, VolumeInventory volume, String hostUuid, ReturnValueCompletion completion) {
        super(backup, backups);
        this.backend = backend;
        this.volume = volume;
        this.hostUuid = hostUuid;
        this.completion = completion;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            // Placed in a finally block so the mask-words advice runs even if the thread-context
            // advice throws.
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Volume uuid abc gives create-empty-volume-abc; getName reuses this string, so tasks for
        // the same volume share one signature.
        return String.format("create-empty-volume-%s", volume.getUuid());
    }

    // Thread context is set, then the body runs inside the async-backup and log-safe advice
    @Override
    public void run(SyncTaskChain taskChain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = taskChain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunKvmBackend$35$AjcClosure3(args));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    /**
     * The outer completion serves both as the callback's async-backup target and as the completion
     * it reports to. taskChain is handed on, so the callback, not this method, advances it.
     */
    static final void run_aroundBody0(AliyunKvmBackend$35 self, SyncTaskChain taskChain) {
        self.backend.createMountDomainForVolume(self.volume, self.hostUuid, new AliyunKvmBackend$35$1(self, self.completion, new AsyncBackup[0], self.volume, taskChain, self.completion, self.hostUuid));
    }

    /**
     * Middle layer of run: wraps run_aroundBody0 in log-safe advice.
     */
    static final void run_aroundBody2(AliyunKvmBackend$35 self, SyncTaskChain taskChain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = taskChain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self, new AliyunKvmBackend$35$AjcClosure1(args));
    }
}
