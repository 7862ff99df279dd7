/*
 * Per-host callback used inside a WhileCompletion loop. Success only calls done() on the loop.
 * Failure adds the host's UUID to a raw list and the error to an ErrorCodeList, then calls done().
 * Both outcomes end in that same done() call. Each entry point first sets thread context and then
 * hands a closure to the async-backup advice. The *_aroundBody2 and *_aroundBody6 methods then add
 * the single-call advice around the plain bodies.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.host.HostInventory;

class AliyunEbsPrimaryStorageBase$27 extends Completion {
   final AliyunEbsPrimaryStorageBase this$0;
   /**
    * Loop handle whose done() is reached on success and on failure alike.
    */
   private final WhileCompletion val$comp;
   /**
    * Raw List that receives val$host's UUID on failure; it is only appended to here, never read.
    */
   private final List val$failedHosts;
   private final HostInventory val$host;
   private final ErrorCodeList val$errList;

   AliyunEbsPrimaryStorageBase$27(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, WhileCompletion comp, List failedHosts, HostInventory host, ErrorCodeList errList) {
      super(backup, backups);
      this.this$0 = base;
      this.val$comp = comp;
      this.val$failedHosts = failedHosts;
      this.val$host = host;
      this.val$errList = errList;
      // Thread-context after-advice runs at the end of construction, when every captured field has
      // already been assigned.
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunEbsPrimaryStorageBase$27$AjcClosure3(new Object[]{this}));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunEbsPrimaryStorageBase$27$AjcClosure7(new Object[]{this, errorCode}));
   }

   static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$27 instance) {
      instance.val$comp.done();
   }

   /**
    * Adds the single-call advice around the success body, which only signals the loop and records
    * nothing.
    */
   static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$27 instance) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(instance, new AliyunEbsPrimaryStorageBase$27$AjcClosure1(new Object[]{instance}));
   }

   // records the failed host and its error, then moves on to the next host
   static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$27 instance, ErrorCode errorCode) {
      // Host and error are added before done(), so both collections already hold this failure when
      // the loop moves on or finishes.
      instance.val$failedHosts.add(instance.val$host.getUuid());
      instance.val$errList.getCauses().add(errorCode);
      instance.val$comp.done();
   }

   /**
    * Adds the single-call advice around the failure body; AjcClosure7 is the step that calls this
    * method.
    */
   static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$27 instance, ErrorCode code) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(instance, new AliyunEbsPrimaryStorageBase$27$AjcClosure5(new Object[]{instance, code}));
   }
}
