/*
 * Innermost success closure. When CompletionSingleCallAspect proceeds, it runs
 * CommitVolumeAsImageCompletion.successBody.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CommitVolumeAsImageCompletionSuccessClosure
  extends AroundClosure
{
  public CommitVolumeAsImageCompletionSuccessClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The completion comes from run's args and the image UUID from state[1]. It returns null
    // because successBody is void.
    CommitVolumeAsImageCompletion completion = ((CommitVolumeAsImageCompletion)args[0]);
    CommitVolumeAsImageCompletion.successBody(completion, (String)this.state[1]);return null;
  }
}
