/*
 * Runs a delete of volume bits on this primary storage as a chain task. run passes itself and the
 * chain through thread-context and async-backup advice, and the body, run_aroundBody0, calls
 * deleteBits on the base with the message's install path. An empty
 * DeleteVolumeBitsOnPrimaryStorageReply is made there and handed, with the message and chain, to
 * the completion that receives the outcome.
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
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$13 extends ChainTask {
    final AliyunEbsPrimaryStorageBase base;
    private final DeleteVolumeBitsOnPrimaryStorageMsg msg;

    AliyunEbsPrimaryStorageBase$13(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups,
            DeleteVolumeBitsOnPrimaryStorageMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // The finally makes the mask-words after advice run even when the thread-context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // For a storage uuid of abc this yields delete-bits-on-ps-abc; the plain delete-bits task
        // builds the same string, so both kinds of delete carry one signature per storage.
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
                new AliyunEbsPrimaryStorageBase$13$AjcClosure3(os));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    // actual task body, reached through the woven aspects
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$13 task, SyncTaskChain chain) {
        DeleteVolumeBitsOnPrimaryStorageReply reply = new DeleteVolumeBitsOnPrimaryStorageReply();
        // The chain is passed both as the completion's backup argument and as its chain, together
        // with an empty backup array.
        task.base.deleteBits(task.msg.getInstallPath(),
                new AliyunEbsPrimaryStorageBase$13$1(task, chain, new AsyncBackup[0], task.msg, reply, chain));
    }

    static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$13 task, SyncTaskChain chain) {
        // Wraps the body in LogSafeAspect around advice; the closure holds the task and chain in
        // slots 0 and 1.
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = task;
        os[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunEbsPrimaryStorageBase$13$AjcClosure1(os));
    }
}
