/*
 * Completion for the step that finds a host for committing a volume. On success it records the
 * host UUID and the mount property on the shared outer object and advances the flow; on failure it
 * passes the error code to the flow trigger. Each public callback first runs thread-context
 * advice, then hands a closure to AsyncBackupAspect around advice. That closure reaches a second
 * body, which wraps the real body in CompletionSingleCallAspect advice. The real work therefore
 * runs two advice layers deep.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$58$1$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
   final AliyunKvmBackend$58$1 outerFlow;
   /**
    * This is the trigger of the flow that built this completion: success ends in its next and
    * failure in its fail.
    */
   private final FlowTrigger trigger;

   AliyunKvmBackend$58$1$1(AliyunKvmBackend$58$1 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
      // The caller passes the flow trigger here as the backup, with an empty array of further
      // backups.
      super(backup, backups);
      this.outerFlow = flow;
      this.trigger = trigger;
      // Thread-context advice runs on this completion once its fields are set.
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void success(CreateMountDomainProperty returnValue) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // The closure state holds this at index 0 and the return value at index 1.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$58$1$1$AjcClosure3(new Object[]{this, returnValue}));
   }

   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      // The error code sits at index 1 of the closure state, which is where AjcClosure7 reads it.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$58$1$1$AjcClosure7(new Object[]{this, errorCode}));
   }

   // Remembers the host and mount used for the commit, then moves on to the next flow.
   static final void success_aroundBody0(AliyunKvmBackend$58$1$1 completion, CreateMountDomainProperty returnValue) {
      completion.outerFlow.outer.hostUuid = returnValue.getHostUuid();
      completion.outerFlow.outer.createMount = returnValue;
      completion.trigger.next();
   }

   /**
    * This is the second layer: the real success body runs only through CompletionSingleCallAspect
    * advice, by way of a closure over the completion and the property.
    */
   static final void success_aroundBody2(AliyunKvmBackend$58$1$1 completion, CreateMountDomainProperty property) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new AliyunKvmBackend$58$1$1$AjcClosure1(new Object[]{completion, property}));
   }

   static final void fail_aroundBody4(AliyunKvmBackend$58$1$1 completion, ErrorCode errorCode) {
      // The error code reaches the trigger unchanged.
      completion.trigger.fail(errorCode);
   }

   static final void fail_aroundBody6(AliyunKvmBackend$58$1$1 completion, ErrorCode code) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new AliyunKvmBackend$58$1$1$AjcClosure5(new Object[]{completion, code}));
   }
}
