/*
 * Handles the reply to a get-mount-target request forwarded on behalf of an API message, then
 * answers that API message. On success it copies the returned properties into the API reply as
 * inventories; on failure it copies the error. run first invokes the SetThreadContextAspect
 * before-advice, then hands the work to the AsyncBackupAspect around advice, which reaches
 * run_aroundBody0 through the closure.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIGetAliyunNasMountTargetRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasMountTargetRemoteReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$1 extends CloudBusCallBack {
   final AliyunNasMountTargetBase base;
   /**
    * API reply object that the body fills in and sends as the answer to msg. It is captured at
    * construction together with msg.
    */
   private final APIGetAliyunNasMountTargetRemoteReply reply;
   private final APIGetAliyunNasMountTargetRemoteMsg msg;

   AliyunNasMountTargetBase$1(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, APIGetAliyunNasMountTargetRemoteReply areply, APIGetAliyunNasMountTargetRemoteMsg msg) {
      super(backup, backups);
      this.base = base;
      this.reply = areply;
      this.msg = msg;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] args = new Object[]{this, reply};
      // The closure captures this and the reply. The around advice decides when run_aroundBody0
      // executes.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunNasMountTargetBase$1$AjcClosure1(args));
   }

   static final void run_aroundBody0(AliyunNasMountTargetBase$1 callback, MessageReply reply) {
      // On success the inner reply is cast to GetAliyunNasMountTargetReply, and its property list
      // becomes the inventories. On failure only the error is copied, so inventories stay unset.
      if (reply.isSuccess()) {
         GetAliyunNasMountTargetReply r = reply.castReply();
         callback.reply.setInventories(r.getPropertyList());
      } else {
         callback.reply.setError(reply.getError());
      }

      // The reply is sent after either branch, so the API message gets an answer whether the inner
      // request succeeded or failed.
      callback.base.bus.reply(callback.msg, callback.reply);
   }
}
