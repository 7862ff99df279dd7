/*
 * Completion for the add-mount-target task running inside a serialized task chain. On success it
 * reloads the mount target record, sets its inventory on the API event, and publishes the event.
 * On failure it sets the error on the event and publishes it. Both outcomes then call chain.next,
 * so the chain can move to its next task. Each public method passes through two around advices in
 * turn: AsyncBackupAspect first, then CompletionSingleCallAspect, before the real body runs.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIAddAliyunNasMountTargetEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasMountTargetBase$13$1 extends Completion {
   /**
    * Enclosing task object; its outer$0 supplies the dbf, bus and self used by the bodies.
    */
   final AliyunNasMountTargetBase$13 owner;
   /**
    * API event published on either outcome, carrying either the inventory or the error.
    */
   private final APIAddAliyunNasMountTargetEvent evt;
   /**
    * Chain this task runs in; next is called on both outcomes so the chain continues.
    */
   private final SyncTaskChain chain;

   AliyunNasMountTargetBase$13$1(AliyunNasMountTargetBase$13 owner, AsyncBackup backup, AsyncBackup[] backups, APIAddAliyunNasMountTargetEvent event, SyncTaskChain chain) {
      super(backup, backups);
      this.owner = owner;
      this.evt = event;
      this.chain = chain;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] args = new Object[]{this};
      // The outer advice gets closure 3, which leads to success_aroundBody2 and from there to the
      // single-call advice and the real body.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasMountTargetBase$13$1$AjcClosure3(args));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] args = new Object[]{this, errorCode};
      // The outer advice gets closure 7, which leads to fail_aroundBody6 and then, through closure
      // 5, to fail_aroundBody4.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasMountTargetBase$13$1$AjcClosure7(args));
   }

   static final void success_aroundBody0(AliyunNasMountTargetBase$13$1 completion) {
      // Reloads self through dbf, so the inventory reflects the stored record rather than only the
      // in-memory object.
      completion.evt.setInventory(AliyunNasMountTargetInventory.valueOf((AliyunNasMountTargetVO)completion.owner.outer$0.dbf.reload(completion.owner.outer$0.self)));
      // The event is published before next, so it goes out before the chain starts its next task.
      completion.owner.outer$0.bus.publish(completion.evt);
      completion.chain.next();
   }

   static final void success_aroundBody2(AliyunNasMountTargetBase$13$1 completion) {
      // Second layer of advice on the success path; its closure finally calls success_aroundBody0.
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] args = new Object[]{completion};
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunNasMountTargetBase$13$1$AjcClosure1(args));
   }

   static final void fail_aroundBody4(AliyunNasMountTargetBase$13$1 completion, ErrorCode errorCode) {
      // The failure path does no reload; the event carries only the error code.
      completion.evt.setError(errorCode);
      completion.owner.outer$0.bus.publish(completion.evt);
      completion.chain.next();
   }

   static final void fail_aroundBody6(AliyunNasMountTargetBase$13$1 completion, ErrorCode errorCode) {
      // Second layer of advice on the failure path; closure 5 carries the completion and the error
      // code to fail_aroundBody4.
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] args = new Object[]{completion, errorCode};
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunNasMountTargetBase$13$1$AjcClosure5(args));
   }
}
