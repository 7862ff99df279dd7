/*
 * Queued task keyed per primary storage. Its sync signature is built from the storage's UUID, so
 * every request for the same storage carries the same key. When run, it sets thread context and
 * passes through the async-backup advice and then the log-safe advice. Finally it calls access$12
 * with the captured hosts and hypervisor type. It also passes a callback that reports to the
 * caller's Completion and then advances the chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;

class AliyunEbsPrimaryStorageBase$29 extends ChainTask {
   final AliyunEbsPrimaryStorageBase this$0;
   private final List val$hosts;
   private final String val$hypervisorType;
   private final Completion val$completion;

   AliyunEbsPrimaryStorageBase$29(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, List hosts, String hypervisorType, Completion completion) {
      super(backup, backups);
      this.this$0 = base;
      this.val$hosts = hosts;
      this.val$hypervisorType = hypervisorType;
      this.val$completion = completion;

      // The finally block makes the mask-words after-advice run even if the thread-context advice
      // throws.
      try {
         HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
      } finally {
         PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
      }

   }

   public String getSyncSignature() {
      // For a storage whose UUID is abc the signature is install-tdc-pkg-on-ebs-ps-abc; getName
      // returns the same string.
      return String.format("install-tdc-pkg-on-ebs-ps-%s", this.this$0.self.getUuid());
   }

   public void run(SyncTaskChain chain) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunEbsPrimaryStorageBase$29$AjcClosure3(new Object[]{this, chain}));
   }

   public String getName() {
      return this.getSyncSignature();
   }

   // installs the package on the hosts and releases the chain once that completes
   static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$29 task, SyncTaskChain chain) {
      // The chain is passed twice, as the callback's AsyncBackup and as the chain it advances; the
      // empty array adds no further backups.
      AliyunEbsPrimaryStorageBase.access$12(task.this$0, task.val$hosts, task.val$hypervisorType, new AliyunEbsPrimaryStorageBase$29$1(task, chain, new AsyncBackup[0], task.val$completion, chain));
   }

   static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$29 task, SyncTaskChain chain) {
      LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunEbsPrimaryStorageBase$29$AjcClosure1(new Object[]{task, chain}));
   }
}
