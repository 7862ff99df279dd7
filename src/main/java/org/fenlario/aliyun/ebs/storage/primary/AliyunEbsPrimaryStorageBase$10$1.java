/*
 * Reply callback for an EBS volume creation request made inside a flow. A failed reply fails the
 * trigger. A successful one marks the volume format as raw and starts a physical capacity sync;
 * the sync's completion records the install path and moves the flow on.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$10$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$10 handler;
    final VolumeInventory volume;
    /**
     * Flow data map, shared with the done handler that later reads its installPath entry.
     */
    final Map data;
    final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$10$1(AliyunEbsPrimaryStorageBase$10 doneHandler, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, VolumeInventory volumeInventory, Map map, FlowTrigger flowTrigger) {
        super(asyncBackup, asyncBackups);
        this.handler = doneHandler;
        this.volume = volumeInventory;
        this.data = map;
        this.trigger = flowTrigger;
    }

    @java.lang.Override
    public void run(final MessageReply reply) {
        if (!reply.isSuccess()) {
            trigger.fail(reply.getError());
            return;
        }
        CreateEbsVolumeReply volumeReply = reply.castReply();
        // The format is set before the capacity sync starts, so it is in place whether the sync
        // succeeds or fails.
        volume.setFormat("raw");
        handler.storage.syncPhysicalCapacity(new AliyunEbsPrimaryStorageBase$10$1$1(this, reply, new AsyncBackup[0], volumeReply));
    }
}
