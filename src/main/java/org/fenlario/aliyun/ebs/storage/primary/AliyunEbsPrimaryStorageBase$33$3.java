/*
 * Performs one step of the shared flow that creates a volume from a snapshot: it asks the SDK
 * service to attach the cloud volume to the host, which is identified by its management IP, and
 * undoes that on rollback. The message carries the zone, the cloud volume ID, the region and the
 * storage URL. It is addressed to the service using the primary storage's UUID. The success
 * callback sets the shared attached flag, and rollback reads that flag to decide whether to send a
 * detach or just pass the rollback on.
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

class AliyunEbsPrimaryStorageBase$33$3 implements Flow {
   String __name__ = "attache volume to host through ocean";
   final AliyunEbsPrimaryStorageBase$33 shareFlow ;
   private final HostInventory host;
   private final VolumeInventory volume;
   
   AliyunEbsPrimaryStorageBase$33$3(AliyunEbsPrimaryStorageBase$33 shareFlow, HostInventory host, VolumeInventory volume) {
      this.shareFlow = shareFlow;
      this.host = host;
      this.volume = volume;
   }
   public void run(FlowTrigger trigger, Map data) {
      AttachEbsVolumeMsg amsg = new AttachEbsVolumeMsg();
      amsg.setIzone(shareFlow.primaryStorage.ivo.getZoneId());
      amsg.setVolumeId(shareFlow.volumeId);
      amsg.setHostIp(host.getManagementIp());
      amsg.setRegionId(shareFlow.primaryStorage.regionId);
      amsg.setOceanUrl(shareFlow.primaryStorage.self.getUrl());
      shareFlow.primaryStorage.bus.makeTargetServiceIdByResourceUuid(amsg, "aliyun.plugin.sdk", shareFlow.primaryStorage.self.getUuid());
      // The trigger also serves as the callback's async backup; the callback then calls next() or
      // fail() on it.
      shareFlow.primaryStorage.bus.send(amsg, new AliyunEbsPrimaryStorageBase$33$3$1(this, trigger, new AsyncBackup[0], trigger));
   }
   
   public void rollback(FlowRollback trigger, Map data) {
      // A detach is sent only after an attach reply has succeeded; otherwise the rollback passes
      // on without contacting the service.
      if (shareFlow.attached) {
         DetachEbsVolumeMsg dmsg = new DetachEbsVolumeMsg();
         dmsg.setIzone(shareFlow.primaryStorage.ivo.getZoneId());
         dmsg.setVolumeId(shareFlow.volumeId);
         dmsg.setHostIp(host.getManagementIp());
         dmsg.setRegionId(shareFlow.primaryStorage.regionId);
         dmsg.setOceanUrl(shareFlow.primaryStorage.self.getUrl());
         shareFlow.primaryStorage.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", shareFlow.primaryStorage.self.getUuid());
         shareFlow.primaryStorage.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$33$3$2(this, trigger, new AsyncBackup[0], volume, trigger));
      } else {
         trigger.rollback();
      }
   }
}
