/*
 * Workflow step that reserves space on this primary storage for an ISO download, sized by the ISO
 * inventory size, and gives the space back on rollback. run skips straight to the next step when
 * the shared context says an EBS volume already exists. Otherwise it sends an allocation message
 * to the local primary-storage service and lets the $15$6$1 callback advance or fail the chain.
 * rollback returns the same size only when that callback recorded success.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.AllocatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.IncreasePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.PrimaryStorageAllocationPurpose;

class AliyunEbsPrimaryStorageBase$15$6 implements Flow {

    String __name__ = "allocate-primary-storage";
    final AliyunEbsPrimaryStorageBase$15 context;
    private final DownloadIsoToPrimaryStorageMsg msg;
    /**
     * Stays false unless the allocation reply succeeded, which keeps rollback from returning
     * capacity that was never taken.
     */
    boolean allocated = false;

    AliyunEbsPrimaryStorageBase$15$6(AliyunEbsPrimaryStorageBase$15 o, DownloadIsoToPrimaryStorageMsg msg) {
        this.context = o;
        this.msg = msg;
    }

    public void run(FlowTrigger trigger, Map data) {
        if (context.ebsVolumeCreatedBefore) {
            trigger.next();
            return;
        }

        AllocatePrimaryStorageMsg amsg = new AllocatePrimaryStorageMsg();
        amsg.setRequiredPrimaryStorageUuid(context.storage.self.getUuid());
        amsg.setSize(msg.getIsoSpec().getInventory().getSize());
        amsg.setPurpose(PrimaryStorageAllocationPurpose.DownloadImage.toString());
        // Over-provisioning is turned off on both the allocate and the increase message, so the
        // amount taken and the amount given back are handled alike.
        amsg.setNoOverProvisioning(true);
        context.storage.bus.makeLocalServiceId(amsg, "storage.primary");
        // The trigger is passed both in the callback's backup slot and as the trigger it will
        // advance or fail.
        context.storage.bus.send(amsg, new AliyunEbsPrimaryStorageBase$15$6$1(this, trigger, new AsyncBackup[0], trigger));
    }

    public void rollback(FlowRollback trigger, Map data) {
        if (allocated) {
            IncreasePrimaryStorageCapacityMsg imsg = new IncreasePrimaryStorageCapacityMsg();
            imsg.setDiskSize(msg.getIsoSpec().getInventory().getSize());
            imsg.setNoOverProvisioning(true);
            imsg.setPrimaryStorageUuid(context.storage.self.getUuid());
            context.storage.bus.makeLocalServiceId(imsg, "storage.primary");
            context.storage.bus.send(imsg);
        }

        // Rollback continues down the chain at once; the increase message is sent without waiting
        // for a reply.
        trigger.rollback();
    }
}
