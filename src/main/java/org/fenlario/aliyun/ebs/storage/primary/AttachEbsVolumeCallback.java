/*
 * Handles the reply to an attach-volume message. On success it marks the owning operation as
 * attached, so the flow's rollback knows a detach is needed, and advances the workflow; on failure
 * it fails the workflow with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AttachEbsVolumeCallback extends CloudBusCallBack {
    private final FlowTrigger trigger;

    final AttachEbsVolumeFlow flow;

    AttachEbsVolumeCallback(AttachEbsVolumeFlow flow, AsyncBackup asyncBackup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(asyncBackup, backups);
        this.flow = flow;
        this.trigger = trigger;
    }

    @Override
    public void run(MessageReply reply) {
        if (reply.isSuccess()) {
            flow.owner.attached = true;
            trigger.next();
        } else {
            trigger.fail(reply.getError());
        }
    }
}
