/*
 * A no-rollback flow step named "get-volume-actual-size". It asks for the size estimate of the
 * given volume and leaves the trigger to the bus callback. Since it has no rollback, nothing here
 * is undone if a later step fails.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.EstimateVolumeTemplateSizeMsg;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$53$1 extends NoRollbackFlow {
    String __name__ = "get-volume-actual-size";

    final AliyunKvmBackend$53 task;

    private final VolumeInventory volume;

    AliyunKvmBackend$53$1(AliyunKvmBackend$53 task, VolumeInventory volume) {
        this.task = task;
        this.volume = volume;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        EstimateVolumeTemplateSizeMsg msg = new EstimateVolumeTemplateSizeMsg();
        msg.setVolumeUuid(volume.getUuid());
        // The message is routed to the service instance that owns the volume.
        task.this$0.bus.makeTargetServiceIdByResourceUuid(msg, "volume", volume.getUuid());
        // The trigger is passed both as the async backup and as the trigger. run returns at once,
        // and the flow advances only from the callback.
        task.this$0.bus.send(msg, new AliyunKvmBackend$53$1$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
