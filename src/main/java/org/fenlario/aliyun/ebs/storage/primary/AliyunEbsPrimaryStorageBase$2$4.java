/*
 * Fourth flow of the $2 chain. It builds a GetEbsVolumeDevicePathMsg from the outer storage's url,
 * zone and region, the volumeId shared on $2, and the host's management IP. It sends the message
 * to the aliyun.plugin.sdk service keyed by the primary storage's uuid and leaves the outcome to
 * callback $2$4$1. As a NoRollbackFlow it has no undo step when a later stage fails.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$2$4 extends NoRollbackFlow {
        String __name__ = "find device path and create system tag for empty volume";

        final AliyunEbsPrimaryStorageBase$2 owner;
        private final HostInventory host;
        private final VolumeInventory volume;

        AliyunEbsPrimaryStorageBase$2$4(AliyunEbsPrimaryStorageBase$2 owner, HostInventory host, VolumeInventory volume) {
            this.owner = owner;
            this.host = host;
            this.volume = volume;
        }

        @Override
        public void run(final FlowTrigger trigger, Map data) {
            GetEbsVolumeDevicePathMsg gmsg = new GetEbsVolumeDevicePathMsg();
            gmsg.setOceanUrl(owner.this$0.evo.getUrl());
            // volumeId is read from the state shared on $2, so it must already hold the volume id
            // when this flow runs.
            gmsg.setVolumeId(owner.volumeId);
            gmsg.setIzone(owner.this$0.ivo.getZoneId());
            gmsg.setRegionId(owner.this$0.regionId);
            gmsg.setHostIp(host.getManagementIp());
            owner.this$0.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", owner.this$0.self.getUuid());
            // The trigger is passed twice, once as the callback's backup argument and once as the
            // trigger the callback advances or fails. run returns at once, and the chain waits for
            // the reply.
            owner.this$0.bus.send(gmsg, new AliyunEbsPrimaryStorageBase$2$4$1(this, trigger, new AsyncBackup[0], volume, host, trigger));
        }
    }
