/*
 * Callback for the create-access-group message sent by the access-group flow step. On success it
 * records the new group UUID on the mount target held by the base and moves the flow on. On
 * failure it fails the flow with the reply's error. run invokes the thread-context before-advice,
 * then routes the body through the AsyncBackupAspect around advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$10$1 extends CloudBusCallBack {
   final AliyunNasMountTargetBase$10 owner;
   private final FlowTrigger trigger;

   AliyunNasMountTargetBase$10$1(AliyunNasMountTargetBase$10 owner, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
      super(backup, backups);
      this.owner = owner;
      this.trigger = trigger;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] args = new Object[]{this, reply};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunNasMountTargetBase$10$1$AjcClosure1(args));
   }

   static final void run_aroundBody0(AliyunNasMountTargetBase$10$1 callback, MessageReply reply) {
      // Exactly one of next or fail is called on the trigger, depending on the reply.
      if (reply.isSuccess()) {
         CreateNasAccessGroupInnerReply r = reply.castReply();
         // Only the in-memory self object changes here; nothing is written to the database in this
         // callback.
         callback.owner.base.self.setAccessGroupUuid(r.getGroupUuid());
         // next is called after the UUID is set, so flows that run later can read it from self.
         callback.trigger.next();
      } else {
         callback.trigger.fail(reply.getError());
      }
   }
}
