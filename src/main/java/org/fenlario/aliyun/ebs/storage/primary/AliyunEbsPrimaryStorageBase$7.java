/*
 * Runs a create-template-from-volume request as a chain task whose sync signature joins the volume
 * UUID and this primary storage's UUID. run sets the thread context and nests the async-backup
 * advice around the log-safe advice around the body. The body makes a fresh reply and calls
 * access$7 on the storage base with a completion that fills and sends the reply and then moves the
 * chain on.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$7 extends ChainTask {
    final AliyunEbsPrimaryStorageBase base;
    private final CreateTemplateFromVolumeOnPrimaryStorageMsg msg;

    /**
     * For volume v1 on storage p1 this yields create-template-from-volume-v1-on-ps-p1; a null
     * volume inventory would throw here.
     */
    public String getSyncSignature() {
        return String.format("create-template-from-volume-%s-on-ps-%s", this.msg.getVolumeInventory().getUuid(), this.base.self.getUuid());
    }

    public void run(final SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // async-backup advice wraps the log-safe advice, which wraps the body
        AroundClosure closure = new AliyunEbsPrimaryStorageBase$7$AjcClosure3(new Object[]{this, chain});
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, closure);
    }

    /**
     * This method neither replies nor calls chain.next; both are left to the completion.
     */
    static final void run_aroundBody0(final AliyunEbsPrimaryStorageBase$7 task, final SyncTaskChain chain) {
        final CreateTemplateFromVolumeOnPrimaryStorageReply reply = new CreateTemplateFromVolumeOnPrimaryStorageReply();
        // The chain is passed twice, as the completion's AsyncBackup and as the chain it advances.
        AliyunEbsPrimaryStorageBase.access$7(task.base, task.msg, new AliyunEbsPrimaryStorageBase$7$1(task, chain, new AsyncBackup[0], reply, task.msg, chain));
    }

    static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$7 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[]{task, chain};
        AroundClosure closure = new AliyunEbsPrimaryStorageBase$7$AjcClosure1(args);
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, closure);
    }

    /**
     * Recomputed on each call from the message and storage, so it matches the sync signature.
     */
    public String getName() {
        return getSyncSignature();
    }

    AliyunEbsPrimaryStorageBase$7(AliyunEbsPrimaryStorageBase aliyunEbsPrimaryStorageBase, AsyncBackup backup, AsyncBackup[] backups, CreateTemplateFromVolumeOnPrimaryStorageMsg createTemplateFromVolumeOnPrimaryStorageMsg) {
        super(backup, backups);
        this.base = aliyunEbsPrimaryStorageBase;
        this.msg = createTemplateFromVolumeOnPrimaryStorageMsg;
        // The finally makes the mask-words after-advice run even if the thread-context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }
}
