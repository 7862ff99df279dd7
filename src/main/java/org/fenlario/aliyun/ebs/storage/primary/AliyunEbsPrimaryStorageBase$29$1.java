/*
 * Bridges the result of the install call back to the caller and to the task queue. Whichever way
 * it ends, the caller's Completion is told first and then the SyncTaskChain is advanced. Each
 * outcome passes three layers in order. First, success or fail sets thread context and wraps
 * AjcClosure3 or AjcClosure7 in async-backup advice. Next, the _aroundBody2 or _aroundBody6 method
 * wraps AjcClosure1 or AjcClosure5 in single-call advice. Last, _aroundBody0 or _aroundBody4 does
 * the work.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsPrimaryStorageBase$29$1 extends Completion {
   final AliyunEbsPrimaryStorageBase$29 this$1;
   /**
    * Caller's callback, told the outcome before the chain is advanced.
    */
   private final Completion val$completion;
   /**
    * next() is called after both outcomes, so the chain advances whether the install succeeded or
    * failed.
    */
   private final SyncTaskChain val$chain;

   AliyunEbsPrimaryStorageBase$29$1(AliyunEbsPrimaryStorageBase$29 task, AsyncBackup backup, AsyncBackup[] backups, Completion completion, SyncTaskChain chain) {
      super(backup, backups);
      this.this$1 = task;
      this.val$completion = completion;
      this.val$chain = chain;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunEbsPrimaryStorageBase$29$1$AjcClosure3(new Object[]{this}));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunEbsPrimaryStorageBase$29$1$AjcClosure7(new Object[]{this, errorCode}));
   }

   static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$29$1 instance) {
      instance.val$completion.success();
      // next() comes after the caller's callback, so the chain is advanced only once
      // completion.success() has returned.
      instance.val$chain.next();
   }

   static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$29$1 instance) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(instance, new AliyunEbsPrimaryStorageBase$29$1$AjcClosure1(new Object[]{instance}));
   }

   static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$29$1 instance, ErrorCode errorCode) {
      instance.val$completion.fail(errorCode);
      // Same order on failure; the error reaches the caller unchanged.
      instance.val$chain.next();
   }

   static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$29$1 instance, ErrorCode code) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(instance, new AliyunEbsPrimaryStorageBase$29$1$AjcClosure5(new Object[]{instance, code}));
   }
}
