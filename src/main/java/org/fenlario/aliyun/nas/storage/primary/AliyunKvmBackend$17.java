/*
 * Completion that forwards success or failure to the wrapped val$completion, passing each outcome
 * through two layers of around advice. success and fail first run SetThreadContextAspect before
 * advice. They then call AsyncBackupAspect around advice, whose closure calls the matching
 * *_aroundBody2 or *_aroundBody6 step. That step wraps the final forwarding body in
 * CompletionSingleCallAspect around advice. The constructor ends by running HasThreadContextAspect
 * after advice on the new object.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$17 extends Completion {
   final AliyunKvmBackend val$backend;
   /**
    * Receives the final success or fail call at the end of the advice chain.
    */
   private final Completion val$completion;

   AliyunKvmBackend$17(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
      super(backup, backups);
      this.val$backend = backend;
      this.val$completion = completion;
      // Runs after both fields are assigned, so the advice gets an object whose fields are already
      // set.
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      AliyunKvmBackend$17 target = this;
      Object[] closureArgs = new Object[]{this};
      // Closure3 leads to success_aroundBody2, which adds the CompletionSingleCallAspect layer
      // before the forward in success_aroundBody0.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(target, new AliyunKvmBackend$17$AjcClosure3(closureArgs));
   }

   @Override
   public void fail(ErrorCode error) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      AliyunKvmBackend$17 target = this;
      Object[] closureArgs = new Object[]{this, error};
      // The error travels in slot 1 of closureArgs, where AjcClosure7 reads it back from its
      // captured state.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(target, new AliyunKvmBackend$17$AjcClosure7(closureArgs));
   }

   /**
    * Innermost success step, reached from AjcClosure1 once both advice layers have run.
    */
   static final void success_aroundBody0(AliyunKvmBackend$17 callback) {
      callback.val$completion.success();
   }

   static final void success_aroundBody2(AliyunKvmBackend$17 callback) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] closureArgs = new Object[]{callback};
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback, new AliyunKvmBackend$17$AjcClosure1(closureArgs));
   }

   static final void fail_aroundBody4(AliyunKvmBackend$17 callback, ErrorCode error) {
      callback.val$completion.fail(error);
   }

   /**
    * Middle fail step: reached from AjcClosure7 inside the AsyncBackupAspect advice, it wraps
    * fail_aroundBody4 in CompletionSingleCallAspect advice.
    */
   static final void fail_aroundBody6(AliyunKvmBackend$17 callback, ErrorCode error) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] closureArgs = new Object[]{callback, error};
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback, new AliyunKvmBackend$17$AjcClosure5(closureArgs));
   }
}
