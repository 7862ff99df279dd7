/*
 * Per-host callback that reports one host's outcome to a latch shared with its sibling callbacks.
 * A call to success or fail first sets thread context, then passes through the async-backup around
 * advice, then the single-call around advice, and only then reaches its body. Success only acks
 * the latch. Failure first appends the error code and host uuid to the shared result and then
 * acks, so every host counts toward the latch whichever way it ends.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncLatch;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$15$2 extends Completion {
  final AliyunKvmBackend$15 parent;
  
  /**
   * Shared with every sibling per-host callback; each body acks it once on whichever path runs.
   */
  private final AsyncLatch latch;
  
  /**
   * Result object shared by all hosts' callbacks; in this class only the failure body writes to
   * it.
   */
  private final AliyunKvmBackend$1Result ret;
  
  private final String huuid;
  
  AliyunKvmBackend$15$2(AliyunKvmBackend$15 parent, 
      AsyncBackup backup, 
      AsyncBackup[] backups, 
      AsyncLatch latch, 
      AliyunKvmBackend$1Result ret, 
      String huuid) {
    // The creator passes the latch itself as the backup argument, so the latch serves as this
    // completion's backup as well as its counter.
    super(backup, backups);
    this.parent = parent;
    this.latch = latch;
    this.ret = ret;
    this.huuid = huuid;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  @Override
  public void success() {
    // Thread context advice runs first, before either around wrapper is entered.
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[1];
    args[0] = this;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
        new AliyunKvmBackend$15$2$AjcClosure3(args));
  }
  
  @Override
  public void fail(ErrorCode errorCode) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = this;
    args[1] = errorCode;
    // Closure 7 leads to fail_aroundBody6, which wraps fail_aroundBody4 in the single-call advice;
    // calling the body directly would skip that advice.
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
        new AliyunKvmBackend$15$2$AjcClosure7(args));
  }
  
  static final void success_aroundBody0(AliyunKvmBackend$15$2 self) {
    self.latch.ack();
  }
  
  /**
   * Middle layer of the success path: wraps the body that acks the latch in the single-call around
   * advice.
   */
  static final void success_aroundBody2(AliyunKvmBackend$15$2 self) {
    CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
    Object[] args = new Object[1];
    args[0] = self;
    aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
        new AliyunKvmBackend$15$2$AjcClosure1(args));
  }
  
  // records the failing host and still counts it down on the latch
  static final void fail_aroundBody4(AliyunKvmBackend$15$2 self, ErrorCode errorCode) {
    // The two lists are appended one after the other, so the n-th error code pairs with the n-th
    // host uuid; with host A succeeding and host B failing, errorCodes holds one code and huuids
    // holds only B.
    self.ret.errorCodes.add(errorCode);
    self.ret.huuids.add(self.huuid);
    self.latch.ack();
  }
  
  static final void fail_aroundBody6(AliyunKvmBackend$15$2 self, ErrorCode errorCode) {
    CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = self;
    args[1] = errorCode;
    aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
        new AliyunKvmBackend$15$2$AjcClosure5(args));
  }
}
