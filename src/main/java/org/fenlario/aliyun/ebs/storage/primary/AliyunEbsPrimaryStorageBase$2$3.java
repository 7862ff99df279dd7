/*
 * Flow step that attaches the created volume to a host through the cloud bus. It uses the host's
 * management IP and the volumeId stored in the shared enclosing object. On rollback it detaches
 * the volume, but only if the attached flag is set. Both messages carry zone, region and the
 * storage URL, and are addressed to "aliyun.plugin.sdk" by the storage UUID. run reads volumeId,
 * so it depends on the create step's reply having stored it.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.AttachEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$2$3
implements Flow {
    String __name__;
    final AliyunEbsPrimaryStorageBase$2 outer;
    private final HostInventory host;
    private final VolumeInventory volume;

    public void rollback(FlowRollback chain, Map data) {
        // attached becomes true only after a successful attach reply. Otherwise rollback continues
        // straight away without a detach.
        if (this.outer.attached) {
            DetachEbsVolumeMsg dmsg = new DetachEbsVolumeMsg();
            dmsg.setIzone(this.outer.this$0.ivo.getZoneId());
            dmsg.setVolumeId(this.outer.volumeId);
            dmsg.setHostIp(this.host.getManagementIp());
            dmsg.setRegionId(this.outer.this$0.regionId);
            dmsg.setOceanUrl(this.outer.this$0.self.getUrl());
            this.outer.this$0.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", this.outer.this$0.self.getUuid());
            // The volume is passed to the detach callback so it can delete the volume's
            // device-path tag.
            this.outer.this$0.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$2$3$2(this, chain, new AsyncBackup[0], this.volume, chain));
        } else {
            chain.rollback();
        }
    }

    AliyunEbsPrimaryStorageBase$2$3(AliyunEbsPrimaryStorageBase$2 outer, HostInventory hostInventory, VolumeInventory volumeInventory) {
        this.outer = outer;
        this.host = hostInventory;
        this.volume = volumeInventory;
        this.__name__ = "attache empty volume to host through ocean";
    }

    public void run(FlowTrigger trigger, Map data) {
        AttachEbsVolumeMsg amsg = new AttachEbsVolumeMsg();
        amsg.setIzone(this.outer.this$0.ivo.getZoneId());
        // volumeId comes from the create step's reply, not from the volume inventory.
        amsg.setVolumeId(this.outer.volumeId);
        amsg.setHostIp(this.host.getManagementIp());
        amsg.setRegionId(this.outer.this$0.regionId);
        amsg.setOceanUrl(this.outer.this$0.self.getUrl());
        this.outer.this$0.bus.makeTargetServiceIdByResourceUuid(amsg, "aliyun.plugin.sdk", this.outer.this$0.self.getUuid());
        // trigger serves both as the AsyncBackup and as the trigger that the reply callback
        // advances or fails.
        this.outer.this$0.bus.send(amsg, new AliyunEbsPrimaryStorageBase$2$3$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
