/*
 * Flow step named get-volume-actual-size that sends an EstimateVolumeTemplateSizeMsg for the
 * volume and returns without finishing. The flow moves on or fails only when the bus callback
 * calls the trigger, and that callback also writes the estimate back onto the volume.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.EstimateVolumeTemplateSizeMsg;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$40$1 extends NoRollbackFlow {
String __name__ = "get-volume-actual-size";

    final AliyunEbsPrimaryStorageBase$40 owner;

    AliyunEbsPrimaryStorageBase$40$1(AliyunEbsPrimaryStorageBase$40 owner, VolumeInventory volume) {
        this.owner = owner;
        this.volume = volume;
    }

    private final VolumeInventory volume;

    @Override
    public void run(FlowTrigger trigger, Map data) {
        EstimateVolumeTemplateSizeMsg msg = new EstimateVolumeTemplateSizeMsg();
        msg.setVolumeUuid(volume.getUuid());
        // The message is routed to the service instance that owns the volume.
        owner.storageBase.bus.makeTargetServiceIdByResourceUuid(msg, "volume", volume.getUuid());
        // The trigger is passed both as the callback's backup and as the trigger it completes.
        owner.storageBase.bus.send(msg, new AliyunEbsPrimaryStorageBase$40$1$1(AliyunEbsPrimaryStorageBase$40$1.this, trigger, new AsyncBackup[0], trigger, volume));
    }
}
