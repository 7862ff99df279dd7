/*
 * Callback for a create-access-group reply. On success it records the returned group UUID on the
 * mount target held by the owner's base and calls next. Otherwise it fails the trigger with the
 * reply's error. Unlike the neighbouring callbacks, it runs this logic directly in run, without
 * around advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$11$1 extends CloudBusCallBack {
   final FlowTrigger trigger;
   final AliyunNasMountTargetBase$11 owner;

   AliyunNasMountTargetBase$11$1(AliyunNasMountTargetBase$11 owner, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
      super(backup, backups);
      this.owner = owner;
      this.trigger = trigger;
   }

   public void run(MessageReply reply) {
      if (reply.isSuccess()) {
         CreateNasAccessGroupInnerReply r = reply.castReply();
         // Sets the UUID only on the in-memory self object; persisting it is left to a later step.
         this.owner.base.self.setAccessGroupUuid(r.getGroupUuid());
         this.trigger.next();
      } else {
         this.trigger.fail(reply.getError());
      }

   }
}
