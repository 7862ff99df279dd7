/*
 * Step of DownloadImageFlow that reserves the image's actual size on the owning primary storage
 * through the message bus, and gives that capacity back if a later step fails. run sends an
 * allocation request and advances the trigger only on a successful reply. rollback sends an
 * increase message for the same size only when the allocated flag shows the reservation went
 * through, then continues the rollback.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.AllocatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.IncreasePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.PrimaryStorageAllocationPurpose;

class AllocatePrimaryStorageFlow implements Flow {
    String __name__ = "allocate-primary-storage";

    // set once the capacity was allocated, so that rollback gives it back
    boolean allocated = false;

    final DownloadImageFlow outer;

    AllocatePrimaryStorageFlow(DownloadImageFlow outer) {
        this.outer = outer;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        AllocatePrimaryStorageMsg amsg = new AllocatePrimaryStorageMsg();
        amsg.setRequiredPrimaryStorageUuid(outer.chainTask.this$1.this$0.self.getUuid());
        amsg.setSize(outer.chainTask.this$1.image.getActualSize());
        amsg.setPurpose(PrimaryStorageAllocationPurpose.DownloadImage.toString());
        // The same size and no-over-provisioning flag are reused in rollback, so the increase
        // mirrors this allocation exactly.
        amsg.setNoOverProvisioning(true);
        // Routes the message to the local storage.primary service before it is sent.
        outer.chainTask.this$1.this$0.bus.makeLocalServiceId(amsg, "storage.primary");
        outer.chainTask.this$1.this$0.bus.send(amsg, new CloudBusCallBack(trigger) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    trigger.fail(reply.getError());
                    return;
                }

                // Set before next() so that a failure in a later step makes rollback return the
                // reserved capacity.
                allocated = true;
                trigger.next();
            }
        });
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        if (allocated) {
            IncreasePrimaryStorageCapacityMsg imsg = new IncreasePrimaryStorageCapacityMsg();
            imsg.setDiskSize(outer.chainTask.this$1.image.getActualSize());
            imsg.setNoOverProvisioning(true);
            imsg.setPrimaryStorageUuid(outer.chainTask.this$1.this$0.self.getUuid());
            outer.chainTask.this$1.this$0.bus.makeLocalServiceId(imsg, "storage.primary");
            outer.chainTask.this$1.this$0.bus.send(imsg);
        }

        // Rollback continues even when nothing was allocated, and the increase message above is
        // sent without waiting for a reply.
        trigger.rollback();
    }
}
