/*
 * Completion for the step that yields a CreateMountDomainProperty after a mount target has been
 * created. On success it marks the property as newly created, passes it to the caller's completion
 * and advances the SyncTaskChain. On failure it starts deleting the mount target by uuid without
 * waiting for the result, fails the caller with the same ErrorCode and advances the chain. Both
 * paths call chain.next() exactly once, after the caller has been notified, so the chain moves on
 * however the step ends.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

// Aspect-woven completion: the *_aroundBody methods hold the callback logic and are run through the closures.
class AliyunKvmBackend$39$1$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
   /**
    * Uuid of the mount target that is deleted if this step fails.
    */
   private final String mountTargetUuid;
   private final ReturnValueCompletion completion;
   /**
    * Task chain that both callbacks advance after they notify the caller.
    */
   private final SyncTaskChain chain;

   final AliyunKvmBackend$39$1 this$0;

   /**
    * AliyunKvmBackend$39$1 passes its own caller completion twice, once as the AsyncBackup and
    * once as the completion to notify, along with an empty others array.
    */
   AliyunKvmBackend$39$1$1(AliyunKvmBackend$39$1 outer, AsyncBackup one, AsyncBackup[] others, ReturnValueCompletion outerCompletion, SyncTaskChain taskChain, String targetUuid) {
      super(one, others);
      this.this$0 = outer;
      this.completion = outerCompletion;
      this.chain = taskChain;
      this.mountTargetUuid = targetUuid;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success(CreateMountDomainProperty property) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$39$1$1$AjcClosure3(new Object[]{this, property}));
   }

   static final void success_aroundBody0(AliyunKvmBackend$39$1$1 self, CreateMountDomainProperty property) {
      // The flag is set before the property is handed on, so the caller already sees it as newly
      // created.
      property.setNewCreate(true);
      self.completion.success(property);
      self.chain.next();
   }

   static final void success_aroundBody2(AliyunKvmBackend$39$1$1 self, CreateMountDomainProperty property) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunKvmBackend$39$1$1$AjcClosure1(new Object[]{self, property}));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$39$1$1$AjcClosure7(new Object[]{this, errorCode}));
   }

   static final void fail_aroundBody4(AliyunKvmBackend$39$1$1 self, ErrorCode errorCode) {
      // roll back the mount target created for this volume
      self.this$0.this$0.this$0.deleteMountTarget(self.mountTargetUuid, new NopeCompletion(new AsyncBackup[0]));
      // The deletion gets a NopeCompletion, so its outcome is not awaited and the failure is
      // reported at once.
      self.completion.fail(errorCode);
      self.chain.next();
   }

   static final void fail_aroundBody6(AliyunKvmBackend$39$1$1 self, ErrorCode errorCode) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunKvmBackend$39$1$1$AjcClosure5(new Object[]{self, errorCode}));
   }
}
