/*
 * Reserves primary storage capacity for a data volume download as one workflow step, and gives it
 * back if the workflow rolls back. run sends an allocation request for the image's actual size to
 * the local primary storage service, with overprovisioning turned off. The reply goes to a
 * callback that holds this flow and the trigger. rollback returns the same amount only when
 * allocated is true, then always passes the rollback on.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.AllocatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.IncreasePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.PrimaryStorageAllocationPurpose;

class AliyunEbsPrimaryStorageBase$8 implements Flow {
    String __name__ = "allocate primarystorage capacity";

    /**
     * Gates the rollback: while false, rollback sends nothing and only continues the rollback
     * chain.
     */
    boolean allocated = false;

    final AliyunEbsPrimaryStorageBase base;

    private final DownloadDataVolumeToPrimaryStorageMsg msg;

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        AllocatePrimaryStorageMsg amsg = new AllocatePrimaryStorageMsg();
        amsg.setRequiredPrimaryStorageUuid(
                base.self.getUuid());
        amsg.setSize(
                msg.getImage().
                        getActualSize());
        amsg.setPurpose(PrimaryStorageAllocationPurpose.DownloadImage.
                toString());
        amsg.setNoOverProvisioning(
                true);
        base.bus.makeLocalServiceId(amsg,
                "storage.primary");
        // run does not call the trigger itself; it hands the trigger to the callback, so the
        // workflow waits for the allocation reply.
        base.bus.send(amsg, new AliyunEbsPrimaryStorageBase$8$1(this, trigger, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        if (allocated) {
            IncreasePrimaryStorageCapacityMsg imsg = new IncreasePrimaryStorageCapacityMsg();
            imsg.setDiskSize(
                    msg.getImage().
                            getActualSize());
            imsg.setNoOverProvisioning(
                    true);
            imsg.setPrimaryStorageUuid(
                    base.self.getUuid());
            base.bus.makeLocalServiceId(imsg,
                    "storage.primary");
            // Sent with no callback, so rollback neither waits for nor checks the capacity return
            // before calling trigger.rollback().
            base.bus.send(imsg);
        }

        trigger.rollback();
    }

    AliyunEbsPrimaryStorageBase$8(final AliyunEbsPrimaryStorageBase base, final DownloadDataVolumeToPrimaryStorageMsg msg) {
        this.base = base;
        this.msg = msg;
    }
}
