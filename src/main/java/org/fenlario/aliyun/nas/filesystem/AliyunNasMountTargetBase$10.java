/*
 * Flow step named "create access group if necessary". It reads an access group name from the flow
 * data under the key "group". It then asks the nas.filesystem service to create that group in the
 * file system's data center for the given account. The nested callback advances or fails the
 * trigger when the reply arrives.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerMsg;
import org.fenlario.core.Platform;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.OperationFailureException;

class AliyunNasMountTargetBase$10 extends NoRollbackFlow {
   /**
    * Display name of the step, set in the constructor.
    */
   String __name__;
   final AliyunNasMountTargetBase base;
   private final AliyunNasFileSystemVO nvo;
   private final String accountUuid;

   AliyunNasMountTargetBase$10(AliyunNasMountTargetBase base, AliyunNasFileSystemVO vo, String accountUuid) {
      super();
      this.__name__ = "create access group if necessary";
      this.base = base;
      this.nvo = vo;
      this.accountUuid = accountUuid;
   }

   public void run(FlowTrigger trigger, Map data) {
      String groupName = (String)data.get("group");
      // If no earlier step stored a group name, the step throws OperationFailureException instead
      // of failing the trigger.
      if (groupName == null) {
         throw new OperationFailureException(Platform.operr("there are no nas access group existed, please create at least one", new Object[0]));
      } else {
         CreateNasAccessGroupInnerMsg cimsg = new CreateNasAccessGroupInnerMsg();
         cimsg.setDataCenterUuid(this.nvo.getDataCenterUuid());
         cimsg.setAccountUuid(this.accountUuid);
         cimsg.setName(groupName);
         // Routes the message to the nas.filesystem service instance chosen by this mount target's
         // UUID.
         this.base.bus.makeTargetServiceIdByResourceUuid(cimsg, "nas.filesystem", this.base.self.getUuid());
         // The trigger is passed twice: once as the AsyncBackup for the callback, and once as the
         // trigger the callback drives.
         this.base.bus.send(cimsg, new AliyunNasMountTargetBase$10$1(this, trigger, new AsyncBackup[0], trigger));
      }
   }
}
