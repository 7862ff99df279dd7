/*
 * Chain task that updates the primary storage's mount point from an APIUpdatePrimaryStorageMsg. It
 * keys itself to the storage through getSyncSignature. run calls updateMountPoint with the message
 * URL and a $19$1 callback, which finishes the update and advances the chain. The call goes
 * through thread context setup, then AsyncBackupAspect (AjcClosure3 to run_aroundBody2), then
 * LogSafeAspect (AjcClosure1 to run_aroundBody0).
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
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageMsg;

class AliyunNasPrimaryStorageBase$19 extends ChainTask {
    final AliyunNasPrimaryStorageBase primaryStorage;
    private final APIUpdatePrimaryStorageMsg msg;
    private final ReturnValueCompletion completion;

    AliyunNasPrimaryStorageBase$19(AliyunNasPrimaryStorageBase base, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion completion) {
        super(asyncBackup, asyncBackups);
        this.primaryStorage = base;
        this.msg = msg;
        this.completion = completion;
        // The finally block makes the PassMaskWordsAspect advice run even if the thread-context
        // advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        return this.primaryStorage.getSyncId();
    }

    public String getName() {
        // For a storage whose uuid is "ps1" the name is "update-primary-storage-ps1".
        return String.format("update-primary-storage-%s", this.primaryStorage.self.getUuid());
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // the async backup aspect wraps the log-safe aspect, which wraps the actual body
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds the task and slot 1 the chain; both closures read the chain back from slot
        // 1.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasPrimaryStorageBase$19$AjcClosure3(os));
    }

    /**
     * The caller's completion is passed twice, as the callback's async backup and as the
     * completion it reports to, together with the chain so the callback can call next().
     */
    static final void run_aroundBody0(AliyunNasPrimaryStorageBase$19 task, SyncTaskChain chain) {
        task.primaryStorage.updateMountPoint(task.msg.getUrl(),
                new AliyunNasPrimaryStorageBase$19$1(task, task.completion, new AsyncBackup[0],
                task.msg, task.completion, chain));
    }

    static final void run_aroundBody2(AliyunNasPrimaryStorageBase$19 o, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = o;
        os[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(o,
                new AliyunNasPrimaryStorageBase$19$AjcClosure1(os));
    }
}
