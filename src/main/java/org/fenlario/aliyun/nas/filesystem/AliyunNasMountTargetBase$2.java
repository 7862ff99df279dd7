/*
 * Chain task that deletes a NAS mount target for a DeleteMountTargetInnerMsg. Its sync signature
 * is its name, which is built from the mount target UUID. run applies the thread-context before
 * advice and the async-backup around advice. It then proceeds through AjcClosure3 into
 * run_aroundBody2, whose log-safe advice proceeds through AjcClosure1 into run_aroundBody0. That
 * body reloads the outer object's self record and hands the message session and a callback to
 * access$2 on the outer object. The chain is passed to the callback as its backup and as an
 * argument.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.DeleteMountTargetInnerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$2 extends ChainTask {
   final AliyunNasMountTargetBase outer;
   private final DeleteMountTargetInnerMsg msg;

   /**
    * Keeps the owning mount-target object and the inner message, and passes backup and backups to
    * ChainTask.
    */
   AliyunNasMountTargetBase$2(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, DeleteMountTargetInnerMsg msg) {
      super(backup, backups);
      this.outer = base;
      this.msg = msg;
      // The try/finally makes the mask-words after hook run even if the thread-context after hook
      // throws.
      try {
         HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
      } finally {
         PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
      }
   }

   /**
    * Tasks for the same mount target UUID share one signature. For example, UUID abc gives
    * delete-nas-mount-point-abc.
    */
   public String getSyncSignature() {
      return this.getName();
   }

   public void run(SyncTaskChain chain) {
      // Thread context is set before the async-backup advice wraps the body, so the rest of the
      // run happens under that context.
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // Slot 0 holds this task and slot 1 the chain, matching the indexes that AjcClosure3 reads
      // back.
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = chain;
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunNasMountTargetBase$2$AjcClosure3(args));
   }

   public String getName() {
      return String.format("delete-nas-mount-point-%s", this.msg.getMountTargetUuid());
   }

   static final void run_aroundBody0(AliyunNasMountTargetBase$2 task, SyncTaskChain chain) {
      // A fresh empty reply is created for this task and handed to the callback with the message
      // and chain.
      MessageReply reply = new MessageReply();

      // self is replaced with the result of dbf.reload before access$2 is called, so the next step
      // works from the reloaded record.
      task.outer.self = (AliyunNasMountTargetVO)task.outer.dbf.reload(task.outer.self);
      AliyunNasMountTargetBase.access$2(task.outer, task.msg.getSession(),
            new AliyunNasMountTargetBase$2$1(task, task.msg, new AsyncBackup[]{chain}, task.msg, reply, chain));
   }

   // wraps the task body in the log-safe advice
   static final void run_aroundBody2(AliyunNasMountTargetBase$2 task, SyncTaskChain chain) {
      LogSafeAspect aspect = LogSafeAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = task;
      args[1] = chain;
      aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunNasMountTargetBase$2$AjcClosure1(args));
   }
}
