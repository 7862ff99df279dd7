/*
 * Chain task that handles APIDeleteNasMountTargetMsg. It follows the same advice path as the inner
 * delete task: run, then AjcClosure3, then run_aroundBody2 with log-safe advice, then AjcClosure1,
 * then run_aroundBody0. The body creates a reply event tied to the message id and reloads the
 * outer object's self record. It then calls access$2 with the session and a completion that
 * publishes that event and advances the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.nas.APIDeleteNasMountTargetEvent;
import org.fenlario.nas.APIDeleteNasMountTargetMsg;

class AliyunNasMountTargetBase$21 extends ChainTask {
   final AliyunNasMountTargetBase outer;
   private final APIDeleteNasMountTargetMsg msg;

   /**
    * The try/finally makes the mask-words after hook run even when the thread-context after hook
    * throws.
    */
   AliyunNasMountTargetBase$21(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, APIDeleteNasMountTargetMsg msg) {
      super(backup, backups);
      this.outer = base;
      this.msg = msg;
      try {
         HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
      } finally {
         PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
      }
   }

   /**
    * The name format matches the inner delete task's name, so an API delete and an inner delete
    * for the same UUID give identical signatures.
    */
   public String getSyncSignature() {
      return this.getName();
   }

   public void run(SyncTaskChain chain) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // The slot order is task, then chain, as AjcClosure3 expects.
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = chain;
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunNasMountTargetBase$21$AjcClosure3(args));
   }

   public String getName() {
      return String.format("delete-nas-mount-point-%s", this.msg.getNasMountTargetUuid());
   }

   static final void run_aroundBody0(AliyunNasMountTargetBase$21 task, SyncTaskChain chain) {
      // The event is keyed by the API message id, so the published result can be matched to this
      // request.
      APIDeleteNasMountTargetEvent evt = new APIDeleteNasMountTargetEvent(task.msg.getId());

      // self is replaced with the result of dbf.reload before the delete is started through
      // access$2.
      task.outer.self = (AliyunNasMountTargetVO)task.outer.dbf.reload(task.outer.self);
      AliyunNasMountTargetBase.access$2(task.outer, task.msg.getSession(),
            new AliyunNasMountTargetBase$21$1(task, task.msg, new AsyncBackup[]{chain}, evt, chain));
   }

   // wraps the task body in the log-safe advice
   static final void run_aroundBody2(AliyunNasMountTargetBase$21 task, SyncTaskChain chain) {
      LogSafeAspect aspect = LogSafeAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = task;
      args[1] = chain;
      aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunNasMountTargetBase$21$AjcClosure1(args));
   }
}
