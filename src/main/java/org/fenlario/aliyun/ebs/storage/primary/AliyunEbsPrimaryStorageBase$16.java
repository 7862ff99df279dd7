/*
 * Queues and runs the ISO download for one DownloadIsoToPrimaryStorageMsg as a chain task of an
 * AliyunEbsPrimaryStorageBase. run first applies the thread-context advice, then gives the body to
 * AsyncBackupAspect through AjcClosure3, which calls run_aroundBody2; that step wraps the
 * remaining work in LogSafeAspect's around advice. run_aroundBody0 builds an empty
 * DownloadIsoToPrimaryStorageReply and passes it, with the message and chain, to a callback handed
 * to the outer class's access$9.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$16
  extends ChainTask {
  final AliyunEbsPrimaryStorageBase this$0;
  private final DownloadIsoToPrimaryStorageMsg msg;
  
  AliyunEbsPrimaryStorageBase$16(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, DownloadIsoToPrimaryStorageMsg msg)
  {
    super(backup, backups);
    this$0 = base;
    this.msg = msg;
    // The finally block makes the PassMaskWordsAspect advice run even when the
    // HasThreadContextAspect advice throws.
    try {
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    } finally {
      PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
    }
  }
  
  /**
   * The key joins the ISO UUID and this storage's UUID, so ISO "a1" on storage "p9" gives
   * "download-iso-a1-on-ps-p9".
   */
  public String getSyncSignature()
  {
    return 
    
      String.format("download-iso-%s-on-ps-%s", msg.getIsoSpec().getInventory().getUuid(), this$0.self.getUuid());
  }
  
  public void run(SyncTaskChain chain)
  {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    // Slot 0 holds the task and slot 1 the chain, the same indexes AjcClosure3 reads them back
    // from.
    Object[] args = new Object[2];
    args[0] = this;
    args[1] = chain;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
        new AliyunEbsPrimaryStorageBase$16$AjcClosure3(args));
  }
  
  public String getName()
  {
    return getSyncSignature();
  }

  static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$16 task, SyncTaskChain chain)
  {
    final DownloadIsoToPrimaryStorageReply reply = new DownloadIsoToPrimaryStorageReply();
    AliyunEbsPrimaryStorageBase.access$9(task.this$0, task.msg,
        new AliyunEbsPrimaryStorageBase$16$1(task, chain, new AsyncBackup[0], reply, task.msg, chain));
  }

  // wraps the task body with the log-safe aspect
  static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$16 task, SyncTaskChain chain)
  {
    LogSafeAspect aspect = LogSafeAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = task;
    args[1] = chain;
    aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
        new AliyunEbsPrimaryStorageBase$16$AjcClosure1(args));
  }
}
