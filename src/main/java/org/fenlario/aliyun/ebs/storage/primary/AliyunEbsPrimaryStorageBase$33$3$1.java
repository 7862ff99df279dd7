/*
 * Handles the reply to the attach-volume message that the attach step sends. On success it records
 * in the shared flow state that the volume is attached and advances the chain. On failure it fails
 * the chain with the reply's error. run goes through the thread-context and async-backup aspects
 * before runBody does the work.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$33$3$1 extends CloudBusCallBack {
   final AliyunEbsPrimaryStorageBase$33$3 flow ;
   private final FlowTrigger trigger;
   
   AliyunEbsPrimaryStorageBase$33$3$1(AliyunEbsPrimaryStorageBase$33$3 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
      super(backup, backups);
      this.flow = flow;
      this.trigger = trigger;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$33$3$1$AjcClosure1(new Object[]{this,reply}));
   }

   static final void runBody(AliyunEbsPrimaryStorageBase$33$3$1 callback, MessageReply reply) {
      if (reply.isSuccess()) { 
         // This is set before next() so that, if a later step fails, the attach step's rollback
         // sees the flag and sends a detach.
         callback. flow. shareFlow. attached = true;
         callback. trigger. next();
      } else {
         callback. trigger. fail(reply.getError());
      }
   }
}
