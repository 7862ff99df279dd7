package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Innermost step of the commit task's aspect chain; it hands the captured chain to runBody.
 */
public class CommitVolumeAsImageChainTaskBodyClosure
  extends AroundClosure
{
  public CommitVolumeAsImageChainTaskBodyClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    CommitVolumeAsImageChainTask task = ((CommitVolumeAsImageChainTask)args[0]);
    CommitVolumeAsImageChainTask.runBody(task, (SyncTaskChain)this.state[1]);return null;
  }
}
