/*
 * Innermost closure of the task. When LogSafeAspect proceeds, it calls
 * SelectBackupStorageTask.runBody.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class SelectBackupStorageTaskBodyClosure
  extends AroundClosure
{
  public SelectBackupStorageTaskBodyClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The task comes from run's args and the SyncTaskChain from state[1], captured at
    // construction.
    SelectBackupStorageTask task = ((SelectBackupStorageTask)args[0]);
    SelectBackupStorageTask.runBody(task, (SyncTaskChain)this.state[1]);return null;
  }
}
