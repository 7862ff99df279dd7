/*
 * Flow step that attaches the volume to the chosen host and detaches it again on rollback. Both
 * directions fill their message from the shared parent state: zone, volume id, host management IP,
 * region and storage URL. Each message is routed to the service keyed by this storage's uuid, and
 * a callback then drives the chain. The step is skipped when the volume was already attached
 * before the chain ran.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.AttachEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunEbsPrimaryStorageBase$15$8 implements Flow {
    String __name__ = "attache volume to host through ocean";
    public void run(final FlowTrigger trigger, Map data) {
        // With an earlier attachment no message is sent and attached stays false. Rollback
        // therefore leaves that earlier attachment in place.
        if (parent.ebsVolumeAttachedBefore) {
            trigger.next();
            return;
        }

        AttachEbsVolumeMsg amsg = new AttachEbsVolumeMsg();
        amsg.setIzone(parent.storage.ivo.getZoneId());
        amsg.setVolumeId(parent.volumeId);
        amsg.setHostIp(parent.host.getManagementIp());
        amsg.setRegionId(parent.storage.regionId);
        amsg.setOceanUrl(parent.storage.self.getUrl());
        // The target is set from the storage uuid before the message is sent.
        parent.storage.bus.makeTargetServiceIdByResourceUuid(amsg, "aliyun.plugin.sdk", parent.storage.self.getUuid());
        parent.storage.bus.send(amsg, new AliyunEbsPrimaryStorageBase$15$8$1(this, trigger, new AsyncBackup[0], trigger));
    }

    public void rollback(final FlowRollback trigger, Map data) {
        // Only an attach made by this run is undone, because attached is set only by a successful
        // attach reply. Otherwise rollback continues at once.
        if (parent.attached) {
            DetachEbsVolumeMsg dmsg = new DetachEbsVolumeMsg();
            dmsg.setIzone(parent.storage.ivo.getZoneId());
            dmsg.setVolumeId(parent.volumeId);
            dmsg.setHostIp(parent.host.getManagementIp());
            dmsg.setRegionId(parent.storage.regionId);
            dmsg.setOceanUrl(parent.storage.self.getUrl());
            parent.storage.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", parent.storage.self.getUuid());
            parent.storage.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$15$8$2(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    }

    final AliyunEbsPrimaryStorageBase$15 parent;

    AliyunEbsPrimaryStorageBase$15$8(AliyunEbsPrimaryStorageBase$15 parent) {
        this.parent = parent;
    }
}
