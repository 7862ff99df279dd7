/*
 * Completion for the unmount that is issued while undoing the host-lookup step. Success and
 * failure both end by calling the rollback trigger, so the rest of the rollback chain proceeds
 * either way. Each public callback sets thread context and then passes a closure through
 * AsyncBackupAspect advice. The closure reaches a body that wraps the real work in
 * CompletionSingleCallAspect advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$58$1$2 extends Completion {
   final AliyunKvmBackend$58$1 outerFlow;
   /**
    * This is the rollback trigger of the enclosing flow, and both outcomes finish by calling
    * rollback on it.
    */
   private final FlowRollback rollback;

   AliyunKvmBackend$58$1$2(AliyunKvmBackend$58$1 flow, AsyncBackup backup, AsyncBackup[] backups, FlowRollback rollback) {
      // The caller passes the rollback trigger as the backup, with no further backups.
      super(backup, backups);
      this.outerFlow = flow;
      this.rollback = rollback;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // Success carries no value, so the closure state holds only this.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$58$1$2$AjcClosure3(new Object[]{this}));
   }

   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // The closure state is this followed by the error code.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$58$1$2$AjcClosure7(new Object[]{this, errorCode}));
   }

   static final void success_aroundBody0(AliyunKvmBackend$58$1$2 completion) {
      // Calling rollback here passes control back to the rollback chain once the unmount has
      // completed.
      completion.rollback.rollback();
   }

   static final void success_aroundBody2(AliyunKvmBackend$58$1$2 completion) {
      // This is the middle layer: CompletionSingleCallAspect advice decides whether
      // success_aroundBody0 runs, reaching it through AjcClosure1.
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunKvmBackend$58$1$2$AjcClosure1(new Object[]{completion}));
   }

   // A failed unmount is only logged; the rollback goes on regardless.
   static final void fail_aroundBody4(AliyunKvmBackend$58$1$2 completion, ErrorCode errorCode) {
      AliyunKvmBackend.logger.warn(errorCode.getDetails());
      completion.rollback.rollback();
   }

   static final void fail_aroundBody6(AliyunKvmBackend$58$1$2 completion, ErrorCode code) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      // This is the middle layer for failure: CompletionSingleCallAspect advice reaches
      // fail_aroundBody4 through AjcClosure5.
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunKvmBackend$58$1$2$AjcClosure5(new Object[]{completion, code}));
   }
}
