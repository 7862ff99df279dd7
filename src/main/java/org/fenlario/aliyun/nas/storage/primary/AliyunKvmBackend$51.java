/*
 * A chain task that mounts one target on one host. Its run method first sets the thread context,
 * then passes through the async-backup advice and then the log-safe advice before it reaches
 * run_aroundBody0. That body raises the mount target count and issues the mount through access$25.
 * The chain itself is handed to an AliyunKvmBackend$51$1 callback along with the completion.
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

class AliyunKvmBackend$51 extends ChainTask {
    final AliyunKvmBackend backend;

    private final MountSpec spec;
    private final Completion completion;

    /**
     * The asyncBackup and array go to the ChainTask superclass. After the fields are set, the
     * thread-context advice runs, and the mask-words advice runs in the finally block even if the
     * first advice throws.
     */
    AliyunKvmBackend$51(AliyunKvmBackend backend, AsyncBackup asyncBackup, AsyncBackup[] array, MountSpec spec, Completion completion) {
        super(asyncBackup, array);
        this.backend = backend;
        this.spec = spec;
        this.completion = completion;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        // For example, data path "/data" and host "h1" give
        // "mount-target-dataPath-/data-on-host-h1".
        return String.format("mount-target-dataPath-%s-on-host-%s", spec.getDataPath(), spec.getHostUuid());
    }

    // the body runs through the async-backup advice, then the log-safe advice
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = {this, chain};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunKvmBackend$51$AjcClosure3(args));
    }

    public String getName() {
        return getSyncSignature();
    }

    /**
     * The count for the mount uuid is updated with true before the mount call is made. This method
     * never calls chain.next itself, because the chain is passed into the callback.
     */
    static final void run_aroundBody0(AliyunKvmBackend$51 self, SyncTaskChain chain) {
        self.backend.updateMountTargetCount(self.spec.getMountUuid(), true);

        AliyunKvmBackend.access$25(self.backend, self.spec.getUrl(), self.spec.getMountPath(), self.spec.getDataPath(), self.spec.getHostUuid(),
                new AliyunKvmBackend$51$1(self, self.completion, new AsyncBackup[0], self.spec, self.completion, chain));
    }

    /**
     * Wraps run_aroundBody0 in the log-safe advice through AjcClosure1.
     */
    static final void run_aroundBody2(AliyunKvmBackend$51 self, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = {self, chain};
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self, new AliyunKvmBackend$51$AjcClosure1(args));
    }
}
