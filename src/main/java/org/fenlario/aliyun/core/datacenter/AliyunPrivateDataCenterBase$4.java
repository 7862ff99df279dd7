/*
 * Chain task that syncs one datacenter named by an APISyncDataCenterFromRemoteMsg and reports the
 * result on the paired event. run passes through a thread-context before advice, then an
 * asynchronous-backup around advice, then a log-safe around advice. It then calls
 * AliyunPrivateDataCenterBase.access$3 with the base, the message's session and a new
 * AliyunPrivateDataCenterBase$4$1. That completion publishes the event and calls chain.next, so
 * the chain advances when the sync reports back, not when run returns.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteMsg;

class AliyunPrivateDataCenterBase$4 extends ChainTask {
  AliyunPrivateDataCenterBase$4(AliyunPrivateDataCenterBase base, AsyncBackup backup, AsyncBackup[] backups, APISyncDataCenterFromRemoteMsg msg, APISyncDataCenterFromRemoteEvent evt) {
    super(backup, backups);
    this.base = base;
    this.msg = msg;
    this.evt = evt;
    // The finally makes the mask-words after advice run even if the thread-context advice throws.
    try {
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    } finally {
      PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
    } 
  }
  
  /**
   * Depends only on the message uuid: uuid "abc" gives "sync-dataCenter-abc", and getName returns
   * the same string.
   */
  public String getSyncSignature() { return String.format("sync-dataCenter-%s", this.msg.getUuid()); }
  
  public void run(SyncTaskChain chain) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
    // The closure array order (task, chain) must match the casts in AjcClosure3.run.
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunPrivateDataCenterBase$4$AjcClosure3(new Object[] { this, chain }));
  }
  
  public String getName() { return getSyncSignature(); }
  
  /**
   * The chain is passed twice: once as the completion's backup and once as the chain it advances.
   */
  static final void run_aroundBody0(AliyunPrivateDataCenterBase$4 task, SyncTaskChain chain) { AliyunPrivateDataCenterBase.access$3(task.base, task.msg.getSession(), new AliyunPrivateDataCenterBase$4$1(task, chain, new AsyncBackup[0], task.msg, task.evt, chain)); }
  
  static final void run_aroundBody2(AliyunPrivateDataCenterBase$4 task, SyncTaskChain chain) { LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunPrivateDataCenterBase$4$AjcClosure1(new Object[] { task, chain })); }
  
  private final APISyncDataCenterFromRemoteMsg msg;
  
  private final APISyncDataCenterFromRemoteEvent evt;
  
  final AliyunPrivateDataCenterBase base;
}
