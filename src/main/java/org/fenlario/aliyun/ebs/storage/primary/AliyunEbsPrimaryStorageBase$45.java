/*
 * A chain task that detaches one volume for one primary storage and replies to the
 * DetachEbsVolumeInnerMsg it was built with. Its sync signature and its name are the same string,
 * formed from the message's volume id and the storage's uuid. run wraps the body first in async
 * backup advice, then in log-safe advice. The body calls access$19 with the volume uuid, volume
 * id, the host's management IP and a new completion. That completion replies to the message and
 * calls chain.next.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeInnerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$45 extends ChainTask {
    final AliyunEbsPrimaryStorageBase base;
    private final DetachEbsVolumeInnerMsg msg;
    private final MessageReply reply;

    AliyunEbsPrimaryStorageBase$45(final AliyunEbsPrimaryStorageBase base, final AsyncBackup obj, final AsyncBackup[] objarr, final DetachEbsVolumeInnerMsg msg, final MessageReply reply) {
        super(obj, objarr);
        this.base = base;
        this.msg = msg;
        this.reply = reply;
        // The try/finally makes the mask-words after advice run even if the thread-context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }
    
    public String getSyncSignature() {
        // For example, volume id "v-1" on storage uuid "ps1" gives "detach-volume-v-1-on-ps-ps1".
        return String.format("detach-volume-%s-on-ps-%s", this.msg.getVolumeId(), this.base.self.getUuid());
    }
    
    // Sets the thread context, then runs the body inside the async backup and log-safe aspects.
    public void run(final SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        final Object[] state = new Object[2];
        state[0] = this;
        state[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunEbsPrimaryStorageBase$45$AjcClosure3(state));
    }
    
    public String getName() {
        return this.getSyncSignature();
    }
    
    static final void run_aroundBody0(final AliyunEbsPrimaryStorageBase$45 task, final SyncTaskChain chain) {
        // The message must carry a host, because getHost() is dereferenced for the management IP.
        // The chain is passed twice: once as the completion's async backup object, and once as the
        // chain it advances.
        AliyunEbsPrimaryStorageBase.access$19(task.base, task.msg.getVolumeUuid(), task.msg.getVolumeId(), task.msg.getHost().getManagementIp(), new AliyunEbsPrimaryStorageBase$45$1(task, chain, new AsyncBackup[0], task.msg, task.reply, chain));
    }
    
    static final void run_aroundBody2(final AliyunEbsPrimaryStorageBase$45 task, final SyncTaskChain chain) {
        final LogSafeAspect aspect = LogSafeAspect.aspectOf();
        final Object[] state = new Object[2];
        state[0] = task;
        state[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunEbsPrimaryStorageBase$45$AjcClosure1(state));
    }
}
