/*
 * Sends a delete request for the volume that was in place before the re-init, as one step of the
 * re-init flow chain. The step reads the zone id, the original volume id and the storage's region
 * and self from the shared flow state. Its reply callback either fails the trigger or sets the
 * shared deleted flag and calls next.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.DeleteEbsVolumeMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunEbsPrimaryStorageBase$22$4 extends NoRollbackFlow {
    String __name__ = "delete-origin-volume";

    final AliyunEbsPrimaryStorageBase$22 this$1;
    private final Completion completion;

    AliyunEbsPrimaryStorageBase$22$4(AliyunEbsPrimaryStorageBase$22 this$1, Completion completion) {
        this.this$1 = this$1;
        this.completion = completion;
    }

    
@Override
    public void run(final FlowTrigger trigger, Map data) {
        DeleteEbsVolumeMsg dmsg = new DeleteEbsVolumeMsg();
        dmsg.setIzone(this$1.zoneId);
        dmsg.setVolumeId(this$1.originalVolumeId);
        dmsg.setRegionId(this$1.base.regionId);
        dmsg.setOceanUrl(this$1.base.self.getUrl());
        // Sets the message's target to the "aliyun.plugin.sdk" service for this primary storage's
        // uuid; it has to happen before send so the message has a destination.
        this$1.base.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", this$1.base.self.getUuid());
        this$1.base.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$22$4$1(this, completion, new AsyncBackup[0], trigger));
    }


}
