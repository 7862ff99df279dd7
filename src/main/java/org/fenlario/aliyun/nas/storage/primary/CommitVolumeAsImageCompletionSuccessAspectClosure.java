/*
 * Closure that AsyncBackupAspect's success advice proceeds into, leading to
 * CommitVolumeAsImageCompletion.successWithSingleCall.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CommitVolumeAsImageCompletionSuccessAspectClosure
  extends AroundClosure
{
  public CommitVolumeAsImageCompletionSuccessAspectClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The completion comes from run's args and the image UUID from state[1], the array captured at
    // construction.
    CommitVolumeAsImageCompletion completion = ((CommitVolumeAsImageCompletion)args[0]);
    CommitVolumeAsImageCompletion.successWithSingleCall(completion, (String)this.state[1]);return null;
  }
}
