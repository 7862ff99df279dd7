/*
 * Completion for the step that yields the uuid of a mount target for a volume on a host. On
 * success it calls AliyunKvmBackend.access$20 with the volume, the host uuid and the mount target
 * uuid. It also passes an AliyunKvmBackend$39$1$1 that reports to the same caller completion and
 * advances the same SyncTaskChain, so this class leaves the chain to that inner completion. On
 * failure it looks up the AliyunNasMountVolumeRefVO row for this host and volume, starts deleting
 * that row's mount target if one is found, then fails the caller and advances the chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.volume.VolumeInventory;

// Aspect-woven completion: the *_aroundBody methods hold the callback logic and are run through the closures.
class AliyunKvmBackend$39$1 extends ReturnValueCompletion<String> {
   /**
    * The volume's uuid keys the ref lookup on failure, and the whole inventory is passed to
    * access$20 on success.
    */
   private final VolumeInventory volume;
   /**
    * Host uuid used both in the failure lookup and in the access$20 call.
    */
   private final String hostUuid;
   private final ReturnValueCompletion completion;
   private final SyncTaskChain chain;

   final AliyunKvmBackend$39 this$0;

   AliyunKvmBackend$39$1(AliyunKvmBackend$39 outer, AsyncBackup one, AsyncBackup[] others, VolumeInventory volumeInventory, String targetHostUuid, ReturnValueCompletion outerCompletion, SyncTaskChain taskChain) {
      super(one, others);
      this.this$0 = outer;
      this.volume = volumeInventory;
      this.hostUuid = targetHostUuid;
      this.completion = outerCompletion;
      this.chain = taskChain;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success(String mountTargetUuid) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$39$1$AjcClosure3(new Object[]{this, mountTargetUuid}));
   }

   static final void success_aroundBody0(AliyunKvmBackend$39$1 self, String mountTargetUuid) {
      // The chain is not advanced here, because the new AliyunKvmBackend$39$1$1 calls chain.next()
      // on both of its paths. The mount target uuid is also handed to it, so that step can delete
      // the target if it fails.
      AliyunKvmBackend.access$20(self.this$0.this$0, self.volume, self.hostUuid, mountTargetUuid, new AliyunKvmBackend$39$1$1(self, self.completion, new AsyncBackup[0], self.completion, self.chain, mountTargetUuid));
   }

   static final void success_aroundBody2(AliyunKvmBackend$39$1 self, String mountTargetUuid) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunKvmBackend$39$1$AjcClosure1(new Object[]{self, mountTargetUuid}));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$39$1$AjcClosure7(new Object[]{this, errorCode}));
   }

   static final void fail_aroundBody4(AliyunKvmBackend$39$1 self, ErrorCode errorCode) {
      // The lookup matches on both hostUuid and volumeUuid. When find yields null, no deletion is
      // started, but the error is still reported and the chain still advances.
      AliyunNasMountVolumeRefVO ref = (AliyunNasMountVolumeRefVO)Q.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.hostUuid, self.hostUuid).eq(AliyunNasMountVolumeRefVO_.volumeUuid, self.volume.getUuid()).find();
      if (ref != null) {
         // The deletion takes a NopeCompletion, so its result is not waited on before the caller
         // is failed.
         self.this$0.this$0.deleteMountTarget(ref.getNasMountUuid(), new NopeCompletion(new AsyncBackup[0]));
      }

      self.completion.fail(errorCode);
      self.chain.next();
   }

   static final void fail_aroundBody6(AliyunKvmBackend$39$1 self, ErrorCode errorCode) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunKvmBackend$39$1$AjcClosure5(new Object[]{self, errorCode}));
   }
}
