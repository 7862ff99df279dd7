/*
 * The allocation flow step reserves capacity on this primary storage, sized to the template's
 * actual size. It sends an allocation request to the local primary-storage service with
 * over-provisioning disabled. The reply callback sets allocated on success. Rollback asks for the
 * same size back only when allocated is true, then always continues the rollback chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.AllocatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.IncreasePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageAllocationPurpose;

class AliyunEbsPrimaryStorageBase$1$2 implements Flow {
    String __name__ = "allocate-primary-storage";

    AliyunEbsPrimaryStorageBase$1$2(AliyunEbsPrimaryStorageBase$1 flowCtx, InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
        this.flowCtx = flowCtx;
        this.msg = msg;
    }

    /**
     * This stays false until a successful allocation reply, so rollback never returns capacity
     * that was not granted.
     */
    boolean allocated = false;
    final AliyunEbsPrimaryStorageBase$1 flowCtx;
    private final InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg;

    public void run(FlowTrigger trigger, Map data) {
        AllocatePrimaryStorageMsg amsg = new AllocatePrimaryStorageMsg();
        amsg.setRequiredPrimaryStorageUuid(flowCtx.storage.self.getUuid());
        amsg.setSize(msg.getTemplateSpec().getInventory().getActualSize());
        amsg.setPurpose(PrimaryStorageAllocationPurpose.DownloadImage.toString());
        amsg.setNoOverProvisioning(true);
        flowCtx.storage.bus.makeLocalServiceId(amsg, "storage.primary");
        // The trigger is passed both as the async-backup parent and as the trigger the callback
        // advances or fails.
        flowCtx.storage.bus.send(amsg, new AliyunEbsPrimaryStorageBase$1$2$1(this, trigger, new org.fenlario.header.core.AsyncBackup[0], trigger));
    }

    public void rollback(FlowRollback trigger, Map data) {
        if (allocated) {
            IncreasePrimaryStorageCapacityMsg imsg = new IncreasePrimaryStorageCapacityMsg();
            imsg.setDiskSize(msg.getTemplateSpec().getInventory().getActualSize());
            imsg.setNoOverProvisioning(true);
            imsg.setPrimaryStorageUuid(flowCtx.storage.self.getUuid());
            flowCtx.storage.bus.makeLocalServiceId(imsg, "storage.primary");
            // The message is sent without a callback, so rollback goes on at once without waiting
            // for the capacity to be increased.
            flowCtx.storage.bus.send(imsg);
        }

        trigger.rollback();
    }
}
