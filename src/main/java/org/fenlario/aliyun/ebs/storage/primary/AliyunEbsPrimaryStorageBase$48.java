/*
 * Completion for an install request that answers the message on the base's bus: an empty reply on
 * success, a reply carrying the error code on failure. Each entry point first sets the thread
 * context, then passes through async-backup advice and then single-call advice before reaching the
 * body that replies. On success the chain is success, Closure3, success_aroundBody2, Closure1,
 * success_aroundBody0; on failure it is fail, Closure7, fail_aroundBody6, Closure5,
 * fail_aroundBody4. The message is the only request state it keeps.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.InstallTdcMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$48 extends Completion {
   private final InstallTdcMsg msg;
   final AliyunEbsPrimaryStorageBase base;

   AliyunEbsPrimaryStorageBase$48(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, InstallTdcMsg msg) {
      super(backup, backups);
      this.base = base;
      this.msg = msg;
      // Only the thread-context after advice runs on construction; no mask-words advice is applied
      // here.
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] os = new Object[]{this};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunEbsPrimaryStorageBase$48$AjcClosure3(os));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] os = new Object[]{this, errorCode};
      // The error code sits at index 1 of the array, where the closure reads it back.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunEbsPrimaryStorageBase$48$AjcClosure7(os));
   }

   static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$48 completion) {
      // A plain MessageReply with no error set is the success answer.
      completion.base.bus.reply(completion.msg, new MessageReply());
   }

   static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$48 completion) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] os = new Object[]{completion};
      // Adds the single-call advice layer around the body that sends the success reply.
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunEbsPrimaryStorageBase$48$AjcClosure1(os));
   }

   static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$48 completion, ErrorCode errorCode) {
      MessageReply reply = new MessageReply();
      // The error code travels back to the requester inside the reply.
      reply.setError(errorCode);
      completion.base.bus.reply(completion.msg, reply);
   }

   static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$48 completion, ErrorCode code) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] os = new Object[]{completion, code};
      // Adds the single-call advice layer around the body that sends the error reply.
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunEbsPrimaryStorageBase$48$AjcClosure5(os));
   }
}
