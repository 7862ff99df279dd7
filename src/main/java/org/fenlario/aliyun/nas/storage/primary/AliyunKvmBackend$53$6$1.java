/*
 * Handles the reply to the SyncSystemTagFromVolumeMsg sent by the copy-system-tag-to-image flow.
 * run first applies SetThreadContextAspect, then passes {this, reply} through AsyncBackupAspect
 * inside a closure that calls run_aroundBody0. The body only logs a failed reply and then always
 * moves the flow chain on with trigger.next(), so a failed tag sync never stops the chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;

class AliyunKvmBackend$53$6$1 extends CloudBusCallBack {
    final AliyunKvmBackend$53$6 this$2;
    private final CommitVolumeAsImageMsg val$msg;
    private final FlowTrigger val$trigger;

    AliyunKvmBackend$53$6$1(AliyunKvmBackend$53$6 outer, AsyncBackup backup, AsyncBackup[] backups, CommitVolumeAsImageMsg commitVolumeAsImageMsg, FlowTrigger flowTrigger) {
        // The backup and backups go to CloudBusCallBack; the caller passes the flow trigger as the
        // single backup.
        super(backup, backups);
        this.this$2 = outer;
        this.val$msg = commitVolumeAsImageMsg;
        this.val$trigger = flowTrigger;
        // Called last, after every field is assigned, with the finished callback.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override // org.fenlario.core.cloudbus.CloudBusCallBack
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // run the body through the async backup aspect
        Object[] args = new Object[]{this, reply};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunKvmBackend$53$6$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunKvmBackend$53$6$1 ajc$this, MessageReply reply) {
        if (!reply.isSuccess()) {
            AliyunKvmBackend.logger.warn(String.format("sync image[uuid:%s]system tag fail", ajc$this.val$msg.getVolumeUuid()));
        }
        // Reached on success and failure alike, so this step never reports an error to the chain.
        ajc$this.val$trigger.next();
    }
}
