/*
 * Workflow step that attaches an EBS volume to a host by sending an AttachEbsVolumeMsg to the
 * aliyun.plugin.sdk service of this primary storage, and detaches it again on rollback. Zone,
 * region and URL come from owner.storage, the host IP from the host's management IP, and the
 * volume id from owner.volumeId. CreateEbsVolumeCallback sets that id after a volume is created,
 * so on a shared owner the creating step has to run first. AttachEbsVolumeCallback sets
 * owner.attached, which rollback reads.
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
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;

class AttachEbsVolumeFlow implements Flow {
    String __name__;

    final AliyunEbsPrimaryStorageBase$1 owner;

    private final HostInventory host;
    private final InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg;

    AttachEbsVolumeFlow(AliyunEbsPrimaryStorageBase$1 owner, HostInventory host, InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
        this.owner = owner;
        this.host = host;
        this.msg = msg;

        __name__ = "attache volume to host through ocean";
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        AttachEbsVolumeMsg amsg = new AttachEbsVolumeMsg();
        amsg.setIzone(owner.storage.ivo.getZoneId());
        amsg.setVolumeId(owner.volumeId);
        amsg.setHostIp(host.getManagementIp());
        amsg.setRegionId(owner.storage.regionId);
        amsg.setOceanUrl(owner.storage.self.getUrl());
        // Routes the message to the aliyun.plugin.sdk service for this storage's UUID.
        owner.storage.bus.makeTargetServiceIdByResourceUuid(amsg, "aliyun.plugin.sdk", owner.storage.self.getUuid());
        // The trigger is also passed as the callback's async backup, and the callback calls next
        // or fail on it.
        owner.storage.bus.send(amsg, new AttachEbsVolumeCallback(this, trigger, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(final FlowRollback trigger, Map data) {
        // Detach only after a successful attach reply; otherwise there is nothing to undo and the
        // rollback continues at once.
        if (owner.attached) {
            DetachEbsVolumeMsg dmsg = new DetachEbsVolumeMsg();
            dmsg.setIzone(owner.storage.ivo.getZoneId());
            dmsg.setVolumeId(owner.volumeId);
            dmsg.setHostIp(host.getManagementIp());
            dmsg.setRegionId(owner.storage.regionId);
            dmsg.setOceanUrl(owner.storage.self.getUrl());
            owner.storage.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", owner.storage.self.getUuid());
            owner.storage.bus.send(dmsg, new DetachEbsVolumeCallback(this, trigger, new AsyncBackup[0], msg,trigger));
        } else {
            trigger.rollback();
        }
    }
}
