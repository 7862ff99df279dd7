/*
 * Chain task that deletes bits for a DeleteBitsOnPrimaryStorageMsg on this primary storage. run
 * sets thread context and hands a closure over itself and the chain to async-backup advice. That
 * closure calls run_aroundBody2, which adds log-safe advice around run_aroundBody0. The body calls
 * deleteBits on the base with the message's install path and an AliyunEbsPrimaryStorageBase$14$1
 * completion, which replies and then advances the chain.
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
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$14 extends ChainTask {
    final AliyunEbsPrimaryStorageBase base;
    private final DeleteBitsOnPrimaryStorageMsg msg;

    AliyunEbsPrimaryStorageBase$14(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups,
            DeleteBitsOnPrimaryStorageMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // Through finally, the mask-words after advice still runs if the thread-context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Same format as the volume-bits task, so a storage with uuid abc gives
        // delete-bits-on-ps-abc for both kinds.
        return String.format("delete-bits-on-ps-%s", base.self.getUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunEbsPrimaryStorageBase$14$AjcClosure3(os));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    // actual task body, reached through the woven aspects
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$14 task, SyncTaskChain chain) {
        DeleteBitsOnPrimaryStorageReply reply = new DeleteBitsOnPrimaryStorageReply();
        // The new reply reaches the completion empty; the chain is passed as its backup and again
        // as the chain to advance.
        task.base.deleteBits(task.msg.getInstallPath(),
                new AliyunEbsPrimaryStorageBase$14$1(task, chain, new AsyncBackup[0], task.msg, reply, chain));
    }

    static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$14 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = task;
        os[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunEbsPrimaryStorageBase$14$AjcClosure1(os));
    }
}
