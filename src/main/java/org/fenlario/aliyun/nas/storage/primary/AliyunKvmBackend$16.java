/*
 * Queued task that connects this primary storage to a cluster's hosts. Its sync signature is built
 * from the storage uuid and the cluster uuid, and it doubles as the task's name. run passes
 * through thread context, async-backup and log-safe advice, then hands the host list, the cluster
 * uuid and a completion holding the chain to access$13. The chain advances only when that
 * completion fires, not when run returns.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;

class AliyunKvmBackend$16 extends ChainTask {
  final AliyunKvmBackend backend;
  
  private final String clusterUuid;
  
  private final List huuids;
  
  private final ReturnValueCompletion completion;
  
  AliyunKvmBackend$16(
      AliyunKvmBackend backend, 
      AsyncBackup backup, 
      AsyncBackup[] backups, 
      String clusterUuid, 
      List huuids, 
      ReturnValueCompletion completion) {
    super(backup, backups);
    this.backend = backend;
    this.clusterUuid = clusterUuid;
    this.huuids = huuids;
    this.completion = completion;
    // The try/finally makes the mask-words advice run even if the thread-context advice throws.
    try {
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    } finally {
      PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
    }
  }
  
  public String getSyncSignature() {
    // Example: storage uuid s1 in cluster c1 gives "connect primary storage: s1 in cluster: c1".
    return String.format("connect primary storage: %s in cluster: %s", this.backend.self.getUuid(), this.clusterUuid);
  }
  
  public void run(SyncTaskChain chain) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = this;
    args[1] = chain;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
        new AliyunKvmBackend$16$AjcClosure3(args));
  }
  
  public String getName() {
    return getSyncSignature();
  }
  
  static final void run_aroundBody0(AliyunKvmBackend$16 self, SyncTaskChain chain) {
    // The chain is not advanced here; the completion built on this line calls next once the
    // asynchronous work reports back.
    AliyunKvmBackend.access$13(self.backend, self.huuids, self.clusterUuid,
        new AliyunKvmBackend$16$1(self, self.completion, new AsyncBackup[0],
        self.completion, chain));
  }
  
  /**
   * Middle layer of run: wraps the body in the log-safe around advice, and it is reached from the
   * async-backup wrapper entered in run.
   */
  static final void run_aroundBody2(AliyunKvmBackend$16 self, SyncTaskChain chain) {
    LogSafeAspect aspect = LogSafeAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = self;
    args[1] = chain;
    aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self, new AliyunKvmBackend$16$AjcClosure1(args));
  }
}
