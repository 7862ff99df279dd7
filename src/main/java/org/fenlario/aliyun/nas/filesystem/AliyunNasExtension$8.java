/*
 * Syncs the file systems of one data center as a step of a task chain, with that data center's
 * UUID in its sync signature. run sets the thread context and passes the task and chain to
 * async-backup advice. run_aroundBody2 wraps them in log-safe advice. run_aroundBody0 does the
 * work: it passes data centers of other types straight through, and otherwise starts the
 * extension's access$3 call with the session from the shared map.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.hybrid.core.HybridType;

class AliyunNasExtension$8
  extends ChainTask
{
  /**
   * Owning extension, whose access$3 method the body calls.
   */
  final AliyunNasExtension extension;
  private final DataCenterInventory inv;
  private final Completion completion;
  /**
   * Shared parameter map; the body reads its "session" entry and hands the whole map to the
   * mount-target completion.
   */
  private final Map map;

  AliyunNasExtension$8(AliyunNasExtension extension, AsyncBackup backup, AsyncBackup[] backups, DataCenterInventory inv, Completion completion, Map map)
  {
    super(backup, backups);
    this.extension = extension;
    this.inv = inv;
    this.completion = completion;
    this.map = map;
    // The finally block makes the mask-words advice run even if the thread-context advice throws.
    try
    {
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    finally
    {
      PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
    }
  }
  
  public String getSyncSignature()
  {
    // Equal UUIDs give equal signatures, e.g. UUID "dc1" yields
    // "sync-aliyun-nas-filesystem-in-datacenter-dc1".
    return String.format("sync-aliyun-nas-filesystem-in-datacenter-%s", this.inv.getUuid());
  }
  
  public void run(SyncTaskChain chain)
  {
    // woven advice: thread context, then async backup around the log-safe body
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = this;
    args[1] = chain;
    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new MountTargetFilesystemsTaskClosure3(args));
  }
  
  public String getName()
  {
    return getSyncSignature();
  }

  static final void run_aroundBody0(AliyunNasExtension$8 task, SyncTaskChain chain)
  {
    // Data centers of other types finish with success and advance the chain at once, so they never
    // hold the chain.
    if (task.inv.getDcType() != HybridType.AliyunNAS)
    {
      task.completion.success();
      chain.next();
      return;
    }
    // A missing "session" entry passes null. This branch does not advance the chain itself; the
    // chain goes to the completion object.
    AliyunNasExtension.access$3(task.extension, task.inv.getUuid(), (SessionInventory)task.map.get("session"), new MountTargetFilesystemsCompletion(task, chain, new AsyncBackup[0], task.map, task.completion, chain));
  }

  static final void run_aroundBody2(AliyunNasExtension$8 task, SyncTaskChain chain)
  {
    LogSafeAspect aspect = LogSafeAspect.aspectOf();
    Object[] args = new Object[2];
    args[0] = task;
    args[1] = chain;
    aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new MountTargetFilesystemsTaskClosure1(args));
  }
}
