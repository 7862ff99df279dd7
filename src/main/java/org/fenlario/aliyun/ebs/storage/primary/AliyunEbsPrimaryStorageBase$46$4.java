/*
 * Looks up the device path the EBS volume got on the host and hands the reply to a callback that
 * records it as a tag. As a NoRollbackFlow, it has nothing to undo if its own lookup or a later
 * step fails.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HostInventory;

class AliyunEbsPrimaryStorageBase$46$4 extends NoRollbackFlow {
    String __name__ = "find device path and create system tag";
    final AliyunEbsPrimaryStorageBase$46 flow;
    private final String val$volumeUuid;
    private final HostInventory val$host;

    AliyunEbsPrimaryStorageBase$46$4(final AliyunEbsPrimaryStorageBase$46 flow, final HostInventory val$host, final String val$volumeUuid) {
        this.flow = flow;
        this.val$host = val$host;
        this.val$volumeUuid = val$volumeUuid;
    }

    public void run(final FlowTrigger trigger, final Map data) {
        // Skipped when the volume is already attached, like the attach step before it.
        if (this.flow.attached) {
            trigger.next();
            return;
        }
        final GetEbsVolumeDevicePathMsg gmsg = new GetEbsVolumeDevicePathMsg();
        gmsg.setOceanUrl(this.flow.storage.evo.getUrl());
        gmsg.setVolumeId(this.flow.volumeId);
        gmsg.setIzone(this.flow.storage.ivo.getZoneId());
        gmsg.setRegionId(this.flow.storage.regionId);
        gmsg.setHostIp(this.val$host.getManagementIp());
        this.flow.storage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", this.flow.storage.self.getUuid());
        // The trigger goes in twice: once as the async backup and once as the trigger the callback
        // advances or fails.
        this.flow.storage.bus.send(gmsg, new AliyunEbsPrimaryStorageBase$46$4$1(this, trigger, new AsyncBackup[0], this.val$volumeUuid, this.val$host, trigger));
    }
}
