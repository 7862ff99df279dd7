/*
 * Callback that checks a mount target on the remote NAS. From the first returned property it
 * copies the status onto the mount target held by the base. It stores that property's access group
 * name in the flow data under "group", then advances the flow. An empty property list fails the
 * flow with a not-found error naming the mount domain and the file system UUID.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.AliyunNasMountTargetProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetReply;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$12$1 extends CloudBusCallBack {
   final FlowTrigger trigger;
   final Map data;
   final AliyunNasMountTargetBase$12 owner;

   AliyunNasMountTargetBase$12$1(AliyunNasMountTargetBase$12 owner, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger, Map data) {
      super(backup, backups);
      this.owner = owner;
      this.trigger = trigger;
      this.data = data;
   }

   public void run(MessageReply reply) {
      if (reply.isSuccess()) {
         GetAliyunNasMountTargetReply gr = reply.castReply();
         // An empty list is treated as a missing mount target rather than as success.
         if (gr.getPropertyList().isEmpty()) {
            this.trigger.fail(Platform.operr("no such mount target [%s] in nas: %s", this.owner.base.self.getMountDomain(), this.owner.base.self.getNasFileSystemUuid()));
         } else {
            // Only element 0 is read. AliyunMountTargetStatus.valueOf throws
            // IllegalArgumentException if the remote status string matches no constant.
            this.owner.base.self.setStatus(AliyunMountTargetStatus.valueOf(((AliyunNasMountTargetProperty)gr.getPropertyList().get(0)).getStatus()));
            // The create-access-group step reads this "group" key, and throws if the value is
            // null.
            this.data.put("group", ((AliyunNasMountTargetProperty)gr.getPropertyList().get(0)).getAccessGroupName());
            this.trigger.next();
         }
      } else {
         // A transport or remote failure is passed to the trigger unchanged.
         this.trigger.fail(reply.getError());
      }

   }
}
