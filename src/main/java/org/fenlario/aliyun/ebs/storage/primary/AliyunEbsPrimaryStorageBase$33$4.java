/*
 * Runs after the attach step in the create-from-snapshot shared flow: it asks the SDK service for
 * the device path of the attached volume on the host, which is identified by its management IP. It
 * extends NoRollbackFlow and defines no rollback of its own. The reply callback records the path
 * and advances the chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$33$4 extends NoRollbackFlow {
   String __name__ = "find device path and create system tag for volume";
   final AliyunEbsPrimaryStorageBase$33 shareFlow ;
   private final VolumeInventory volume;
   private final HostInventory host;
   
   AliyunEbsPrimaryStorageBase$33$4(AliyunEbsPrimaryStorageBase$33 shareFlow, HostInventory host, VolumeInventory volume) {
      this.shareFlow = shareFlow;
      this.host = host;
      this.volume = volume;
   }
   public void run(FlowTrigger trigger, Map data) {
      GetEbsVolumeDevicePathMsg gmsg = new GetEbsVolumeDevicePathMsg();
      gmsg.setOceanUrl(shareFlow.primaryStorage.evo.getUrl());
      gmsg.setVolumeId(shareFlow.volumeId);
      gmsg.setIzone(shareFlow.primaryStorage.ivo.getZoneId());
      gmsg.setRegionId(shareFlow.primaryStorage.regionId);
      gmsg.setHostIp(host.getManagementIp());
      shareFlow.primaryStorage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", shareFlow.primaryStorage.self.getUuid());
      // The callback receives the volume and host so it can tag the volume on success; the trigger
      // also acts as its async backup.
      shareFlow.primaryStorage.bus.send(gmsg, new AliyunEbsPrimaryStorageBase$33$4$1(this, trigger, new AsyncBackup[0], volume, host, trigger));
   }
}
