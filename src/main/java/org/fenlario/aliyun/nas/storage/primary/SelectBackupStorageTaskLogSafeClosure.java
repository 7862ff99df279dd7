/*
 * Closure that AsyncBackupAspect's advice proceeds into. It continues with
 * SelectBackupStorageTask.runWithLogSafe.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class SelectBackupStorageTaskLogSafeClosure
  extends AroundClosure
{
  public SelectBackupStorageTaskLogSafeClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The task comes from run's args and the chain from state[1]. It returns null because
    // runWithLogSafe is void.
    SelectBackupStorageTask task = ((SelectBackupStorageTask)args[0]);
    SelectBackupStorageTask.runWithLogSafe(task, (SyncTaskChain)this.state[1]);return null;
  }
}
