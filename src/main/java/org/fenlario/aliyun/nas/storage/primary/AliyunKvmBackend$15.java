/*
 * Callback that, once an earlier step succeeds, fans out to each host in the list and joins their
 * outcomes. Success and fail pass through thread context, async-backup and single-call advice
 * before their bodies run. On success every host gets its own per-host callback, and all of them
 * share one latch sized to the host count and one result object. The latch is built with a further
 * callback that holds the outer completion, the result and the cluster uuid. On failure the error
 * goes straight to the outer completion and no host is contacted.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncLatch;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$15 extends Completion {
  final AliyunKvmBackend backend;
  
  /**
   * Raw list of host uuids; its size fixes the latch count, and each entry gets one per-host call.
   */
  private final List huuids;
  
  private final Completion completion;
  
  /**
   * Passed both to the latch's callback and to every per-host callback, so failures recorded per
   * host are visible through one object.
   */
  private final AliyunKvmBackend$1Result ret;
  
  private final String clusterUuid;
  
  AliyunKvmBackend$15(AliyunKvmBackend backend, 
      AsyncBackup backup, 
      AsyncBackup[] backups, 
      List huuids, 
      Completion completion, 
      AliyunKvmBackend$1Result ret, 
      String clusterUuid) {
    super(backup, backups);
    this.backend = backend;
    this.huuids = huuids;
    this.completion = completion;
    this.ret = ret;
    this.clusterUuid = clusterUuid;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  @Override
  public void success() {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[1];
    args[0] = this;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
        new AliyunKvmBackend$15$AjcClosure3(args));
  }
  
  @Override
  public void fail(ErrorCode errorCode) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = this;
    args[1] = errorCode;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
        new AliyunKvmBackend$15$AjcClosure7(args));
  }
  
  // runs the per-host step for every host and waits for all of them on one latch
  static final void success_aroundBody0(AliyunKvmBackend$15 self) {
    // The latch count equals the host count: with three hosts it needs three acks, one from each
    // per-host callback, whether that host succeeded or failed.
    AsyncLatch latch = new AsyncLatch(self.huuids.size(),
        new AliyunKvmBackend$15$1(self, new AsyncBackup[]{self.completion}, self.ret,
        self.completion, self.clusterUuid));
    for (String huuid : (List<String>) self.huuids) {
      // Each host gets a fresh callback holding its own uuid, so that a failure can record which
      // host failed.
      AliyunKvmBackend.access$12(self.backend, huuid,
          new AliyunKvmBackend$15$2(self, latch, new AsyncBackup[0], latch, self.ret, huuid));
    }
  }
  
  static final void success_aroundBody2(AliyunKvmBackend$15 self) {
    CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
    Object[] args = new Object[1];
    args[0] = self;
    aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
        new AliyunKvmBackend$15$AjcClosure1(args));
  }
  
  static final void fail_aroundBody4(AliyunKvmBackend$15 self, ErrorCode errorCode) {
    // On this path no host has been contacted yet, so the error is passed on unchanged.
    self.completion.fail(errorCode);
  }
  
  /**
   * Wraps the failure body in the single-call advice; it is reached from the async-backup wrapper
   * entered in fail.
   */
  static final void fail_aroundBody6(AliyunKvmBackend$15 self, ErrorCode errorCode) {
    CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = self;
    args[1] = errorCode;
    aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
        new AliyunKvmBackend$15$AjcClosure5(args));
  }
}
