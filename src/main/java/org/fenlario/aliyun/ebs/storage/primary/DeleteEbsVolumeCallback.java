/*
 * Receives the reply to the volume delete sent by the rollback of CreateVolumeFromSnapshotFlow,
 * and hands control back to the workflow's rollback chain by calling rollback on the trigger.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class DeleteEbsVolumeCallback extends CloudBusCallBack {
    private final FlowRollback trigger;

    final CreateVolumeFromSnapshotFlow flow;

    DeleteEbsVolumeCallback(CreateVolumeFromSnapshotFlow flow, AsyncBackup asyncBackup, AsyncBackup[] backups, FlowRollback trigger) {
        super(asyncBackup, backups);
        this.flow = flow;
        this.trigger = trigger;
    }

    @Override
    public void run(MessageReply reply) {
        // the rollback goes on whatever the delete reply says
        trigger.rollback();
    }
}
