/*
 * A flow step that asks the aliyun.plugin.sdk service for the device path of the EBS volume on the
 * host, with no rollback action. It fills a GetEbsVolumeDevicePathMsg from the storage URL and
 * region, the shared flow's volume id and zone id, and the host's management IP. It then routes
 * the message by this primary storage's UUID and sends it; the reply callback either completes or
 * fails the step.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$1$7 extends NoRollbackFlow {
    String __name__ = "find device path and create system tag";
    final AliyunEbsPrimaryStorageBase$1 flow;
    private final HostInventory host;
    private final VolumeInventory volume;

    AliyunEbsPrimaryStorageBase$1$7(AliyunEbsPrimaryStorageBase$1 flow, HostInventory hostInventory, VolumeInventory volumeInventory) {
        this.flow = flow;
        this.host = hostInventory;
        this.volume = volumeInventory;
    }

    @java.lang.Override
    public void run(final FlowTrigger trigger, Map data) {
        GetEbsVolumeDevicePathMsg gmsg = new GetEbsVolumeDevicePathMsg();
        gmsg.setOceanUrl(flow.storage.evo.getUrl());
        // volumeId and zoneId are read from the shared flow, so an earlier step must have set them
        // by the time this one runs.
        gmsg.setVolumeId(flow.volumeId);
        gmsg.setIzone(flow.zoneId);
        gmsg.setRegionId(flow.storage.regionId);
        gmsg.setHostIp(host.getManagementIp());
        flow.storage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", flow.storage.self.getUuid());
        // trigger is passed both as the callback's AsyncBackup and as the trigger the callback
        // completes.
        flow.storage.bus.send(gmsg, new AliyunEbsPrimaryStorageBase$1$7$1(this, trigger, new AsyncBackup[0], volume, host, trigger));
    }
}
