/*
 * Handles the reply to the detach message sent while rolling back an attach. It removes the
 * volume's device-path tag and continues the rollback. runBody does not check whether the reply
 * succeeded, so the rollback chain moves on in either case. run goes through the thread-context
 * and async-backup aspects before runBody does the work.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$33$3$2 extends CloudBusCallBack {
   final AliyunEbsPrimaryStorageBase$33$3 flow ;
   private final VolumeInventory volume;
   private final FlowRollback trigger;
   
   AliyunEbsPrimaryStorageBase$33$3$2(AliyunEbsPrimaryStorageBase$33$3 flow, AsyncBackup backup, AsyncBackup[] backups, VolumeInventory volume, FlowRollback trigger) {
      super(backup, backups);
      this.flow = flow;
      this.volume = volume;
      this.trigger = trigger;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$33$3$2$AjcClosure1(new Object[]{this,reply}));
   }

   static final void runBody(AliyunEbsPrimaryStorageBase$33$3$2 callback, MessageReply reply) {
      // The tag is keyed by the volume UUID and is deleted before rollback(), so the chain resumes
      // only after the tag is gone.
      AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.deleteInherentTag(callback.volume.getUuid());
      callback.trigger.rollback();
   }
}
