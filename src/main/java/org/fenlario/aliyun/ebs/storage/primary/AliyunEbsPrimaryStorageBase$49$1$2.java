/*
 * Callback for the OSS object delete sent during the export step's rollback. Whatever the reply,
 * success or error, it continues the rollback, so a failed cleanup does not stop the remaining
 * rollbacks. run sets the thread context and passes through async-backup advice first.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$49$1$2 extends CloudBusCallBack {
   /**
    * Although named trigger, this holds the FlowRollback passed in as rollback.
    */
   private final FlowRollback trigger;
   final AliyunEbsPrimaryStorageBase$49$1 parent;

   AliyunEbsPrimaryStorageBase$49$1$2(AliyunEbsPrimaryStorageBase$49$1 parent, AsyncBackup backup, AsyncBackup[] backups, FlowRollback rollback) {
      super(backup, backups);
      this.parent = parent;
      this.trigger = rollback;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] os = new Object[]{this, reply};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$49$1$2$AjcClosure1(os));
   }

   static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$49$1$2 callback, MessageReply reply) {
      // The reply is not inspected; a failed delete is neither retried nor reported here.
      callback.trigger.rollback();
   }
}
