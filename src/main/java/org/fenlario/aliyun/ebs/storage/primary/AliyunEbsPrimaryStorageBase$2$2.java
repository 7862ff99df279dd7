/*
 * Flow step that asks the cloud bus to create an empty volume sized from the volume inventory. On
 * rollback it deletes that volume, but only if one was created. Both messages carry zone, region
 * and the storage URL, and are addressed to the "aliyun.plugin.sdk" service by the storage UUID.
 * The reply callback writes the outcome into the shared created and volumeId fields, and rollback
 * reads them.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsEmptyVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsVolumeMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.utils.data.SizeUnit;

class AliyunEbsPrimaryStorageBase$2$2
implements Flow {
    String __name__;
    final AliyunEbsPrimaryStorageBase$2 outer;
    private final VolumeInventory volume;
    /**
     * Only passed on as the create callback's AsyncBackup; this step never completes it directly.
     */
    private final ReturnValueCompletion completion;

    public void rollback(FlowRollback chain, Map data) {
        // created is false when the create reply failed or never succeeded, so there is no remote
        // volume and the chain continues at once.
        if (this.outer.created) {
            DeleteEbsVolumeMsg dmsg = new DeleteEbsVolumeMsg();
            dmsg.setIzone(this.outer.this$0.ivo.getZoneId());
            dmsg.setVolumeId(this.outer.volumeId);
            dmsg.setRegionId(this.outer.this$0.regionId);
            dmsg.setOceanUrl(this.outer.this$0.self.getUrl());
            this.outer.this$0.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", this.outer.this$0.self.getUuid());
            // chain serves twice: as the AsyncBackup and as the rollback to continue once the
            // delete reply arrives.
            this.outer.this$0.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$2$2$2(this, chain, new AsyncBackup[0], chain));
        } else {
            chain.rollback();
        }
    }

    AliyunEbsPrimaryStorageBase$2$2(AliyunEbsPrimaryStorageBase$2 outer, VolumeInventory volumeInventory, ReturnValueCompletion returnValueCompletion) {
        this.outer = outer;
        this.completion = returnValueCompletion;
        this.__name__ = "create empty volume through ocean";
        this.volume = volumeInventory;
    }

    public void run(FlowTrigger trigger, Map data) {
        CreateEbsEmptyVolumeMsg cmsg = new CreateEbsEmptyVolumeMsg();
        cmsg.setIoType(this.outer.this$0.evo.getDefaultIoType());
        cmsg.setIzone(this.outer.this$0.ivo.getZoneId());
        cmsg.setRegionId(this.outer.this$0.regionId);
        // The inventory size is in bytes; SizeUnit converts it to gigabytes for the message.
        cmsg.setActualVolumeSizeGB(SizeUnit.BYTE.toGigaByte(this.volume.getSize()));
        cmsg.setOceanUrl(this.outer.this$0.self.getUrl());
        // Create and delete are both addressed with the same service name and storage UUID.
        this.outer.this$0.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", this.outer.this$0.self.getUuid());
        this.outer.this$0.bus.send(cmsg, new AliyunEbsPrimaryStorageBase$2$2$1(this, this.completion, new AsyncBackup[0], this.volume, trigger));
    }
}
