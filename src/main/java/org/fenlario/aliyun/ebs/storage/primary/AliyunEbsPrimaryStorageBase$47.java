/*
 * Runs attach requests for one volume on one primary storage as a task on a sync task chain and,
 * when the task runs, forwards the attach request to the storage base. getSyncSignature, which
 * also serves as the task name, combines the volume uuid with this storage's uuid. run sets the
 * thread context, then passes through async-backup around advice and log-safe around advice.
 * run_aroundBody0 hands the volume uuid, install path, host and a callback built from the chain,
 * message and reply to the base through access$20.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.AttachEbsVolumeInnerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$47 extends ChainTask {
   private final AttachEbsVolumeInnerMsg msg;
   private final MessageReply reply;
   final AliyunEbsPrimaryStorageBase base;

   AliyunEbsPrimaryStorageBase$47(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, AttachEbsVolumeInnerMsg msg, MessageReply reply) {
      super(backup, backups);
      this.base = base;
      this.msg = msg;
      this.reply = reply;

      // The mask-words after advice sits in the finally block, so it still runs if the
      // thread-context after advice throws.
      try {
         HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
      } finally {
         PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
      }

   }

   public String getSyncSignature() {
      // For volume uuid "v1" on storage "ps1" this gives "attach-volume-v1-on-ps-ps1".
      return String.format("attach-volume-%s-on-ps-%s", this.msg.getVolumeUuid(), this.base.self.getUuid());
   }

   public void run(SyncTaskChain chain) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // The array holds the task at index 0 and the chain at index 1, the layout the closure reads
      // back.
      Object[] os = new Object[]{this, chain};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunEbsPrimaryStorageBase$47$AjcClosure3(os));
   }

   public String getName() {
      return this.getSyncSignature();
   }

   static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$47 task, SyncTaskChain chain) {
      // The callback is built with the task, the chain, an empty backup array, the original
      // message, the shared reply and the chain again.
      AliyunEbsPrimaryStorageBase.access$20(task.base, task.msg.getVolumeUuid(), task.msg.getVolumeInstallPath(), task.msg.getHost(), new AliyunEbsPrimaryStorageBase$47$1(task, chain, new AsyncBackup[0], task.msg, task.reply, chain));
   }

   static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$47 task, SyncTaskChain chain) {
      LogSafeAspect aspect = LogSafeAspect.aspectOf();
      Object[] os = new Object[]{task, chain};
      // Second advice layer: the log-safe around advice receives the task and a closure holding
      // the task and chain.
      aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunEbsPrimaryStorageBase$47$AjcClosure1(os));
   }
}
