/*
 * Workflow step that reserves space for an image's actual size on the owner's primary storage and
 * gives it back on rollback. run sends an AllocatePrimaryStorageMsg to the local primary-storage
 * service, and AllocatePrimaryStorageCallBack sets allocated on success. rollback sends an
 * IncreasePrimaryStorageCapacityMsg for the same size only when allocated is true, then always
 * continues the rollback.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.AllocatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.IncreasePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.PrimaryStorageAllocationPurpose;
import org.fenlario.header.storage.primary.PrimaryStorageConstant;

class AllocatePrimaryStorageFlow implements Flow {
    final AliyunEbsPrimaryStorageBase$22 owner;
    String __name__ = "allocate-primary-storage";
    /**
     * Stays false until a successful reply, so a rollback after a failed allocation returns
     * nothing.
     */
    boolean allocated = false;

    AllocatePrimaryStorageFlow(AliyunEbsPrimaryStorageBase$22 owner) {
        this.owner = owner;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        AllocatePrimaryStorageMsg amsg = new AllocatePrimaryStorageMsg();
        amsg.setRequiredPrimaryStorageUuid(owner.base.self.getUuid());
        amsg.setSize(owner.image.getActualSize());
        amsg.setPurpose(PrimaryStorageAllocationPurpose.DownloadImage.toString());
        // The same no-over-provisioning flag is sent when the capacity is given back in rollback.
        amsg.setNoOverProvisioning(true);
        owner.base.bus.makeLocalServiceId(amsg, PrimaryStorageConstant.SERVICE_ID);
        owner.base.bus.send(amsg, new AllocatePrimaryStorageCallBack(this, trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        if (allocated) {
            IncreasePrimaryStorageCapacityMsg imsg = new IncreasePrimaryStorageCapacityMsg();
            imsg.setDiskSize(owner.image.getActualSize());
            imsg.setNoOverProvisioning(true);
            imsg.setPrimaryStorageUuid(owner.base.self.getUuid());
            owner.base.bus.makeLocalServiceId(imsg, PrimaryStorageConstant.SERVICE_ID);
            // Sent without a callback, so the rollback goes on without waiting for the capacity to
            // be returned.
            owner.base.bus.send(imsg);
        }

        trigger.rollback();
    }
}
