/*
 * Handles the bus reply for one step of an ImageCache flow. On success it sets flag s on the
 * enclosing object and advances the FlowTrigger; on failure it fails the trigger with the reply's
 * error. The constructor stores the outer object and trigger before HasThreadContextAspect records
 * thread context. run restores that context, then routes the reply through AsyncBackupAspect's
 * around advice, which reaches run_aroundBody0 through the closure.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunKvmBackend$ImageCache$1$1$1$1 extends CloudBusCallBack {
   final AliyunKvmBackend$ImageCache$1$1$1 this$4;
   private final FlowTrigger val$trigger;

   AliyunKvmBackend$ImageCache$1$1$1$1(AliyunKvmBackend$ImageCache$1$1$1 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
      super(backup, backups);
      this.this$4 = outer;
      this.val$trigger = trigger;
      // Runs after both fields are assigned, so the recorded callback is fully built.
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] os = new Object[]{this, reply};
      // The closure gets this in slot 0 and the reply in slot 1, the layout its run method reads.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunKvmBackend$ImageCache$1$1$1$1$AjcClosure1(os));
   }

   static final void run_aroundBody0(AliyunKvmBackend$ImageCache$1$1$1$1 ajc$this, MessageReply reply) {
      if (reply.isSuccess()) {
         // Set before next() is called, so code reached through the trigger can already read the
         // flag.
         ajc$this.this$4.s = true;
         ajc$this.val$trigger.next();
      } else {
         ajc$this.val$trigger.fail(reply.getError());
      }

   }
}
