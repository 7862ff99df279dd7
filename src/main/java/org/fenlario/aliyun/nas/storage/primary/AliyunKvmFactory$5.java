/*
 * Queues an unmount of one path on one host as a ChainTask keyed by that path and host. run()
 * applies SetThreadContextAspect, then AsyncBackupAspect with AliyunKvmFactory$5$AjcClosure3,
 * which reaches run_aroundBody2. That method wraps the body in LogSafeAspect through $AjcClosure1,
 * and the body builds an AliyunKvmBackend for the primary storage and calls unmount with an
 * AliyunKvmFactory$5$1 callback that reports the result and moves the chain on.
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
import org.fenlario.header.storage.primary.PrimaryStorageVO;

class AliyunKvmFactory$5 extends ChainTask {
    final AliyunKvmFactory this$0;
    private final String val$mountPath;
    private final String val$hostUuid;
    private final PrimaryStorageVO val$vo;
    private final String val$mountUuid;
    private final Completion val$completion;

    AliyunKvmFactory$5(AliyunKvmFactory this$0, AsyncBackup backup, AsyncBackup[] otherBackups, String mountPath, String hostUuid, PrimaryStorageVO primaryStorageVO, String mountUuid, Completion completion) {
        this.this$0 = this$0;
        this.val$mountPath = mountPath;
        this.val$hostUuid = hostUuid;
        this.val$vo = primaryStorageVO;
        this.val$mountUuid = mountUuid;
        this.val$completion = completion;
        super(backup, otherBackups);
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            // Placed in a finally block so the PassMaskWordsAspect after-advice runs even if the
            // thread-context advice throws.
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        // With mountPath "/mnt/a" and hostUuid "h1" this yields
        // "unmount-dataPath-/mnt/a-on-host-h1"; the same pair always gives the same signature.
        return String.format("unmount-dataPath-%s-on-host-%s", this.val$mountPath, this.val$hostUuid);
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunKvmFactory$5$AjcClosure3(new Object[]{this, chain}));
    }

    public String getName() {
        // The task name is the signature itself, so the name and the sync key are the same string.
        return getSyncSignature();
    }

    // body of run(): unmount the path on the host, then release the chain
    static final void run_aroundBody0(AliyunKvmFactory$5 ajc$this, SyncTaskChain chain) {
        // A new backend is built on each run from the stored PrimaryStorageVO; the caller's
        // completion is passed both as the backup and as the target, with an empty array of other
        // backups.
        new AliyunKvmBackend(ajc$this.val$vo).unmount(ajc$this.val$hostUuid, ajc$this.val$mountUuid, ajc$this.val$mountPath, new AliyunKvmFactory$5$1(ajc$this, ajc$this.val$completion, new AsyncBackup[0], ajc$this.val$completion, chain));
    }

    static final void run_aroundBody2(AliyunKvmFactory$5 ajc$this, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(ajc$this, new AliyunKvmFactory$5$AjcClosure1(new Object[]{ajc$this, chain}));
    }
}
