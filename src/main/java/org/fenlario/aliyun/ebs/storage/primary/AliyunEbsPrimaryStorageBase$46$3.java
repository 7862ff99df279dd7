/*
 * Attaches the EBS volume named by the install path to the given host over the cloud bus, as one
 * step of the enclosing ShareFlow, and detaches it on rollback. Both messages carry the storage's
 * zone, region and URL plus the host's management IP. Both go to the aliyun.plugin.sdk service
 * chosen by the storage uuid.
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

class AliyunEbsPrimaryStorageBase$46$3 implements Flow {
    String __name__ = "attach volume from ocean api";
    final AliyunEbsPrimaryStorageBase$46 flow;
    private final String val$volumeInstallPath;
    private final HostInventory val$host;

    AliyunEbsPrimaryStorageBase$46$3(final AliyunEbsPrimaryStorageBase$46 flow, final String val$volumeInstallPath, final HostInventory val$host) {
        this.flow = flow;
        this.val$volumeInstallPath = val$volumeInstallPath;
        this.val$host = val$host;
    }

    public void run(final FlowTrigger trigger, final Map data) {
        // When the volume is already attached, the step passes straight on without sending
        // anything.
        if (this.flow.attached) {
            trigger.next();
            return;
        }
        final AttachEbsVolumeMsg amsg = new AttachEbsVolumeMsg();
        amsg.setIzone(this.flow.storage.ivo.getZoneId());
        // The volume id is parsed from the install path the same way in rollback, so the detach
        // names the volume this step attached.
        amsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(this.val$volumeInstallPath));
        amsg.setHostIp(this.val$host.getManagementIp());
        amsg.setRegionId(this.flow.storage.regionId);
        amsg.setOceanUrl(this.flow.storage.self.getUrl());
        this.flow.storage.bus.makeTargetServiceIdByResourceUuid(amsg, "aliyun.plugin.sdk", this.flow.storage.self.getUuid());
        this.flow.storage.bus.send(amsg, new AliyunEbsPrimaryStorageBase$46$3$1(this, trigger, new AsyncBackup[0], trigger));
    }

    public void rollback(final FlowRollback trigger, final Map data) {
        // Detach only when attached is false, which is the only case in which run sent the attach;
        // if run skipped, rollback leaves the volume alone.
        if (!this.flow.attached) {
            final DetachEbsVolumeMsg dmsg = new DetachEbsVolumeMsg();
            dmsg.setHostIp(this.val$host.getManagementIp());
            dmsg.setIzone(this.flow.storage.ivo.getZoneId());
            dmsg.setOceanUrl(this.flow.storage.self.getUrl());
            dmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(this.val$volumeInstallPath));
            dmsg.setRegionId(this.flow.storage.regionId);
            this.flow.storage.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", this.flow.storage.self.getUuid());
            // Sent without a callback, so the rollback continues at once and the detach result is
            // never checked.
            this.flow.storage.bus.send(dmsg);
        }
        trigger.rollback();
    }
}
