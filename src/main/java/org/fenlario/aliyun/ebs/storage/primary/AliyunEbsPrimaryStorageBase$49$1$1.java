/*
 * Handles the bus reply to the snapshot export request. On success it stores the returned export
 * task id on the enclosing template-creation flow and advances the flow. On failure it fails the
 * flow with the reply's error. run sets the thread context and passes through async-backup advice
 * before the body.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.ExportEbsSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$49$1$1 extends CloudBusCallBack {
   private final FlowTrigger trigger;
   final AliyunEbsPrimaryStorageBase$49$1 parent;

   AliyunEbsPrimaryStorageBase$49$1$1(AliyunEbsPrimaryStorageBase$49$1 parent, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
      super(backup, backups);
      this.parent = parent;
      this.trigger = trigger;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] os = new Object[]{this, reply};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$49$1$1$AjcClosure1(os));
   }

   static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$49$1$1 callback, MessageReply reply) {
      if (reply.isSuccess()) {
         // castReply treats a successful reply as an ExportEbsSnapshotReply.
         ExportEbsSnapshotReply exportReply = reply.castReply();
         // The export step's rollback checks this task id to decide whether the exported OSS
         // object must be deleted.
         callback.parent.outer.taskId = exportReply.getTaskId();
         callback.trigger.next();
      } else {
         // No task id is recorded on this path.
         callback.trigger.fail(reply.getError());
      }

   }
}
