/*
 * Callback that ends one queued connect task by reporting the outcome to the caller's value
 * completion and then moving the task chain on. Calls pass through thread context, async-backup
 * and single-call advice before the bodies run. Success reports a fully connected status, and
 * failure passes the error code through unchanged. Both bodies call chain.next after reporting, so
 * the chain advances whatever the outcome.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.cluster.ClusterConnectionStatus;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$16$1 extends Completion {
  final AliyunKvmBackend$16 parent;
  
  /**
   * Receives either the connection status or the error; the creator also passes it as this
   * completion's backup.
   */
  private final ReturnValueCompletion completion;
  
  /**
   * The chain that runs this task; each path calls next once after reporting, and without that
   * call the chain is never told to continue.
   */
  private final SyncTaskChain chain;
  
  AliyunKvmBackend$16$1(AliyunKvmBackend$16 parent, 
      AsyncBackup backup, 
      AsyncBackup[] backups, 
      ReturnValueCompletion completion, 
      SyncTaskChain chain) {
    super(backup, backups);
    this.parent = parent;
    this.completion = completion;
    this.chain = chain;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }
  
  @Override
  public void success() {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[1];
    args[0] = this;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
        new AliyunKvmBackend$16$1$AjcClosure3(args));
  }
  
  @Override
  public void fail(ErrorCode errorCode) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = this;
    args[1] = errorCode;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
        new AliyunKvmBackend$16$1$AjcClosure7(args));
  }
  
  static final void success_aroundBody0(AliyunKvmBackend$16$1 self) {
    // Success always yields FullyConnected, however many hosts were involved.
    self.completion.success(ClusterConnectionStatus.FullyConnected);
    // next runs only after the caller has been told, so the result is delivered before the chain
    // moves to its next task.
    self.chain.next();
  }
  
  static final void success_aroundBody2(AliyunKvmBackend$16$1 self) {
    CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
    Object[] args = new Object[1];
    args[0] = self;
    aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
        new AliyunKvmBackend$16$1$AjcClosure1(args));
  }
  
  static final void fail_aroundBody4(AliyunKvmBackend$16$1 self, ErrorCode errorCode) {
    // The error is forwarded as is, and then the chain advances just as on success.
    self.completion.fail(errorCode);
    self.chain.next();
  }
  
  static final void fail_aroundBody6(AliyunKvmBackend$16$1 self, ErrorCode errorCode) {
    CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = self;
    args[1] = errorCode;
    aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
        new AliyunKvmBackend$16$1$AjcClosure5(args));
  }
}
