/*
 * A chain task that releases one mount on one host. Its body lowers the mount target count. If the
 * returned count is still positive, the task reports success and advances the chain without
 * unmounting. Otherwise it calls backend.unmount with the deleteMount flag and an
 * AliyunKvmBackend$52$1 callback, which removes the reference rows and advances the chain. The
 * body runs after the thread-context advice, inside the async-backup advice and then the log-safe
 * advice.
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

class AliyunKvmBackend$52 extends ChainTask {
    final AliyunKvmBackend backend;

    private final String mountPath;
    private final String hostUuid;
    private final String mountUuid;
    private final Completion completion;
    private final boolean deleteMount;

    AliyunKvmBackend$52(AliyunKvmBackend backend, AsyncBackup asyncBackup, AsyncBackup[] array, String mountPath,
                        String hostUuid, String mountUuid, Completion completion, boolean deleteMount) {
        super(asyncBackup, array);

        this.backend = backend;
        this.mountPath = mountPath;
        this.hostUuid = hostUuid;
        this.mountUuid = mountUuid;
        this.completion = completion;
        this.deleteMount = deleteMount;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        // The signature uses the mount path, not a data path. For example, mount path "/mnt/a" and
        // host "h1" give "unmount-target-dataPath-/mnt/a-on-host-h1".
        return String.format("unmount-target-dataPath-%s-on-host-%s", mountPath, hostUuid);
    }

    // the body runs through the async-backup advice, then the log-safe advice
    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = {this, chain};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunKvmBackend$52$AjcClosure3(args));
    }

    public String getName() {
        return getSyncSignature();
    }

    static final void run_aroundBody0(AliyunKvmBackend$52 self, SyncTaskChain chain) {
        // The value returned after updating with false decides the case. If it returns 1, the
        // mount is still in use, so the task succeeds and no unmount happens. If it returns 0 or
        // any negative value, the unmount goes ahead.
        int i = self.backend.updateMountTargetCount(self.mountUuid, false);
        if (i > 0) {
            AliyunKvmBackend.logger.debug("can not unmount it because it was still been used.");
            self.completion.success();
            chain.next();
            return;
        }

        // The chain is not advanced here. The callback calls chain.next once the unmount succeeds
        // or fails.
        self.backend.unmount(self.hostUuid, self.mountUuid, self.mountPath, self.deleteMount,
                new AliyunKvmBackend$52$1(self, self.completion, new AsyncBackup[0], self.hostUuid, self.mountUuid, self.completion, chain));
    }

    /**
     * Wraps run_aroundBody0 in the log-safe advice through AjcClosure1.
     */
    static final void run_aroundBody2(AliyunKvmBackend$52 self, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = {self, chain};
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self, new AliyunKvmBackend$52$AjcClosure1(args));
    }
}
