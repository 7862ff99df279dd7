/*
 * Per-item callback of a WhileCompletion loop. A success calls allDone on the loop. A failure
 * appends its ErrorCode to the shared val$errs list and then calls done. Both outcomes pass
 * through SetThreadContextAspect before advice, then AsyncBackupAspect around advice, then
 * CompletionSingleCallAspect around advice, in that order, before their bodies run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$18 extends Completion {
   final AliyunKvmBackend val$backend;
   /**
    * Loop handle; allDone and done are the only calls made on it in this class.
    */
   private final WhileCompletion val$compl;
   /**
    * Raw List shared by reference with the caller; each failure appends one ErrorCode, duplicates
    * included.
    */
   private final List val$errs;

   AliyunKvmBackend$18(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, WhileCompletion compl, List errs) {
      super(backup, backups);
      this.val$backend = backend;
      this.val$compl = compl;
      this.val$errs = errs;
      // Runs after all fields are assigned, so the advice gets a fully populated callback.
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      AliyunKvmBackend$18 target = this;
      Object[] closureArgs = new Object[]{this};
      // Closure3 leads to success_aroundBody2, which wraps success_aroundBody0 in
      // CompletionSingleCallAspect advice.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(target, new AliyunKvmBackend$18$AjcClosure3(closureArgs));
   }

   @Override
   public void fail(ErrorCode error) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      AliyunKvmBackend$18 target = this;
      Object[] closureArgs = new Object[]{this, error};
      // The error travels in slot 1 of closureArgs for AjcClosure7 to read back.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(target, new AliyunKvmBackend$18$AjcClosure7(closureArgs));
   }

   static final void success_aroundBody0(AliyunKvmBackend$18 callback) {
      // one success ends the whole loop
      callback.val$compl.allDone();
   }

   static final void success_aroundBody2(AliyunKvmBackend$18 callback) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] closureArgs = new Object[]{callback};
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback, new AliyunKvmBackend$18$AjcClosure1(closureArgs));
   }

   static final void fail_aroundBody4(AliyunKvmBackend$18 callback, ErrorCode error) {
      // Added before done(), so any code that runs once the loop step completes already sees this
      // error in the list.
      callback.val$errs.add(error);
      callback.val$compl.done();
   }

   /**
    * Middle fail step: reached from AjcClosure7 inside the AsyncBackupAspect advice, it wraps
    * fail_aroundBody4 in CompletionSingleCallAspect advice.
    */
   static final void fail_aroundBody6(AliyunKvmBackend$18 callback, ErrorCode error) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] closureArgs = new Object[]{callback, error};
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback, new AliyunKvmBackend$18$AjcClosure5(closureArgs));
   }
}
