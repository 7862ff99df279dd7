/*
 * Handles the reply to a create-volume message. On success it records on the owner that a volume
 * exists and what its id is, which the create flow's rollback and the attach flow rely on, marks
 * the volume inventory as raw, and syncs physical capacity. A failed reply fails the workflow.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeInventory;

class CreateEbsVolumeCallback extends CloudBusCallBack {
    private final VolumeInventory volume;
    private final FlowTrigger trigger;

    final CreateVolumeFromSnapshotFlow flow;

    CreateEbsVolumeCallback(CreateVolumeFromSnapshotFlow flow, AsyncBackup asyncBackup, AsyncBackup[] backups, VolumeInventory inventory, FlowTrigger trigger) {
        super(asyncBackup, backups);
        this.flow = flow;
        this.volume = inventory;
        this.trigger = trigger;
    }

    @Override
    public void run(MessageReply reply) {
        if (reply.isSuccess()) {
            CreateEbsVolumeReply creater = reply.castReply();

            flow.owner.created = true;
            flow.owner.volumeId = creater.getVolumeId();
            volume.setFormat("raw");

            // The workflow only moves on once SyncCapacityCompletion finishes.
            flow.owner.storage.syncPhysicalCapacity(new SyncCapacityCompletion(this, reply, new AsyncBackup[0], trigger));
        } else {
            trigger.fail(reply.getError());
        }
    }
}
