/*
 * Innermost failure closure. When CompletionSingleCallAspect proceeds, it runs
 * CommitVolumeAsImageCompletion.failBody.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CommitVolumeAsImageCompletionFailClosure
  extends AroundClosure
{
  public CommitVolumeAsImageCompletionFailClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The completion comes from run's args and the ErrorCode from state[1]. It returns null
    // because failBody is void.
    CommitVolumeAsImageCompletion completion = ((CommitVolumeAsImageCompletion)args[0]);
    CommitVolumeAsImageCompletion.failBody(completion, (ErrorCode)this.state[1]);return null;
  }
}
