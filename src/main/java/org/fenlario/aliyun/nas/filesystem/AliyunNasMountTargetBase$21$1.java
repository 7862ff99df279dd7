/*
 * Completion for the API mount-target delete. It reports the outcome by publishing the prepared
 * event on the outer object's bus and then calling next on the sync chain. Calls pass through
 * three layers in order: thread-context before advice, async-backup around advice, then the
 * single-call guard. The chain runs success through AjcClosure3 and AjcClosure1 into
 * success_aroundBody0, and fail through AjcClosure7 and AjcClosure5 into fail_aroundBody4. Because
 * both outcomes end in chain.next, the chain advances whether the delete succeeded or failed.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.nas.APIDeleteNasMountTargetEvent;

class AliyunNasMountTargetBase$21$1 extends Completion {
   final AliyunNasMountTargetBase$21 parent;
   private final APIDeleteNasMountTargetEvent evt;
   private final SyncTaskChain chain;

   /**
    * parent gives access to the outer mount-target object's bus. evt is the reply event to
    * publish, and chain is advanced once an outcome is reported.
    */
   AliyunNasMountTargetBase$21$1(AliyunNasMountTargetBase$21 parent, AsyncBackup backup, AsyncBackup[] backups, APIDeleteNasMountTargetEvent evt, SyncTaskChain chain) {
      super(backup, backups);
      this.parent = parent;
      this.evt = evt;
      this.chain = chain;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // A one-slot array is used because success carries no argument besides this completion.
      Object[] args = new Object[1];
      args[0] = this;
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasMountTargetBase$21$1$AjcClosure3(args));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // Slot 1 carries the error code that AjcClosure7 and AjcClosure5 read back from state.
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = errorCode;
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasMountTargetBase$21$1$AjcClosure7(args));
   }

   static final void success_aroundBody0(AliyunNasMountTargetBase$21$1 completion) {
      // The event is published before next is called, so the reply is sent before the chain moves
      // to its next task.
      completion.parent.outer.bus.publish(completion.evt);
      completion.chain.next();
   }

   // guards success against being called more than once
   static final void success_aroundBody2(AliyunNasMountTargetBase$21$1 completion) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] args = new Object[1];
      args[0] = completion;
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunNasMountTargetBase$21$1$AjcClosure1(args));
   }

   static final void fail_aroundBody4(AliyunNasMountTargetBase$21$1 completion, ErrorCode errorCode) {
      // The error is set before publishing, so the event that goes out carries the failure.
      // Without this, a failure would be reported as success.
      completion.evt.setError(errorCode);
      completion.parent.outer.bus.publish(completion.evt);
      completion.chain.next();
   }

   // guards fail against being called more than once
   static final void fail_aroundBody6(AliyunNasMountTargetBase$21$1 completion, ErrorCode errorCode) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = completion;
      args[1] = errorCode;
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunNasMountTargetBase$21$1$AjcClosure5(args));
   }
}
