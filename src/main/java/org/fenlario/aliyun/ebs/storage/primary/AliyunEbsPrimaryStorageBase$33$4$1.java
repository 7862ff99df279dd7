/*
 * Handles the reply to the device-path query. On success it casts the reply to the device-path
 * reply, has the primary storage record that path as a tag for the volume on this host, and then
 * advances the chain. On failure it fails the chain with the reply's error. run goes through the
 * thread-context and async-backup aspects before runBody does the work.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$33$4$1 extends CloudBusCallBack {
   final AliyunEbsPrimaryStorageBase$33$4 flow ;
   private final VolumeInventory volume;
   private final HostInventory host;
   private final FlowTrigger trigger;
   
   AliyunEbsPrimaryStorageBase$33$4$1(AliyunEbsPrimaryStorageBase$33$4 flow, AsyncBackup backup, AsyncBackup[] backups, VolumeInventory volume, HostInventory host, FlowTrigger trigger) {
      super(backup, backups);
      this.flow = flow;
      this.volume = volume;
      this.host = host;
      this.trigger = trigger;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$33$4$1$AjcClosure1(new Object[]{this,reply}));
   }

   static final void runBody(AliyunEbsPrimaryStorageBase$33$4$1 callback, MessageReply reply) {
      if (reply.isSuccess()) { 
         // castReply is reached only on success, so a failed reply is never cast to the
         // device-path type.
         GetEbsVolumeDevicePathReply devicePathReply =  reply.castReply();
         callback. flow. shareFlow. primaryStorage. createVolumeDevicePathTag(callback. volume. getUuid(), devicePathReply.getDevicePath(), callback. host. getUuid());
         // next() comes after the tag is written, so the later steps and the done handler run with
         // the tag in place.
         callback. trigger. next();
      } else {
         callback. trigger. fail(reply.getError());
      }
   }
}
