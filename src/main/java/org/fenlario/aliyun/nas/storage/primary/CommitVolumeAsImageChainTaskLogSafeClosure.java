package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Step of the commit task's aspect chain that enters the log-safe wrapper around the body.
 */
public class CommitVolumeAsImageChainTaskLogSafeClosure
  extends AroundClosure
{
  public CommitVolumeAsImageChainTaskLogSafeClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The task comes from the call's args, while the chain is read from the captured state at
    // index 1.
    CommitVolumeAsImageChainTask task = ((CommitVolumeAsImageChainTask)args[0]);
    CommitVolumeAsImageChainTask.runWithLogSafe(task, (SyncTaskChain)this.state[1]);return null;
  }
}
