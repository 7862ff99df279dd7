/*
 * Receives a ClusterConnectionStatus, updates the backend's primary storage status from it, and
 * then reports success to the caller. FullyConnected or PartiallyConnected marks the storage
 * Connected. Disconnected, while the storage itself is Disconnected, calls
 * hookToKVMHostConnectedEventToChangeStatusToConnected. Any other combination leaves the status
 * unchanged. Failures pass straight to val$completion. Each outcome goes through
 * SetThreadContextAspect before advice, then AsyncBackupAspect and CompletionSingleCallAspect
 * around advice, before its body runs.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.cluster.ClusterConnectionStatus;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.PrimaryStorageStatus;

class AliyunKvmBackend$2 extends ReturnValueCompletion<ClusterConnectionStatus> {
   /**
    * Backend whose self status is read and on which changeStatus or the hook method is called.
    */
   final AliyunKvmBackend val$backend;
   /**
    * Caller's completion, notified once the status handling in the body has finished.
    */
   private final Completion val$completion;

   AliyunKvmBackend$2(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
      super(backup, backups);
      this.val$backend = backend;
      this.val$completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success(ClusterConnectionStatus clusterStatus) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      AliyunKvmBackend$2 target = this;
      Object[] closureArgs = new Object[]{this, clusterStatus};
      // Closure3 leads to success_aroundBody2, which wraps success_aroundBody0 in
      // CompletionSingleCallAspect advice.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(target, new AliyunKvmBackend$2$AjcClosure3(closureArgs));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      AliyunKvmBackend$2 target = this;
      Object[] closureArgs = new Object[]{this, errorCode};
      // Closure7 leads to fail_aroundBody6; the error travels in slot 1 of closureArgs.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(target, new AliyunKvmBackend$2$AjcClosure7(closureArgs));
   }

   static final void success_aroundBody0(AliyunKvmBackend$2 callback, ClusterConnectionStatus clusterStatus) {
      // Example: FullyConnected goes to the else branch and sets Connected. Disconnected with
      // storage Disconnected calls the hook. Disconnected with storage Connected changes nothing.
      if (clusterStatus != ClusterConnectionStatus.PartiallyConnected && clusterStatus != ClusterConnectionStatus.FullyConnected) {
         // wait for a host to connect before marking the storage connected
         if (callback.val$backend.self.getStatus() == PrimaryStorageStatus.Disconnected && clusterStatus == ClusterConnectionStatus.Disconnected) {
            callback.val$backend.hookToKVMHostConnectedEventToChangeStatusToConnected();
         }
      } else {
         callback.val$backend.changeStatus(PrimaryStorageStatus.Connected);
      }

      // Reached on every branch, so the caller succeeds even when the storage status is left
      // unchanged.
      callback.val$completion.success();
   }

   static final void success_aroundBody2(AliyunKvmBackend$2 callback, ClusterConnectionStatus status) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] closureArgs = new Object[]{callback, status};
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback, new AliyunKvmBackend$2$AjcClosure1(closureArgs));
   }

   static final void fail_aroundBody4(AliyunKvmBackend$2 callback, ErrorCode errorCode) {
      // Failure is forwarded unchanged; the storage status is not touched on this path.
      callback.val$completion.fail(errorCode);
   }

   static final void fail_aroundBody6(AliyunKvmBackend$2 callback, ErrorCode errorCode) {
      CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
      Object[] closureArgs = new Object[]{callback, errorCode};
      aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback, new AliyunKvmBackend$2$AjcClosure5(closureArgs));
   }
}
