/*
 * Innermost failure closure. When CompletionSingleCallAspect proceeds, it runs
 * CommitVolumeAsImageCallbackCompletion.failBody.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CommitVolumeAsImageCallbackFailClosure
  extends AroundClosure
{
  public CommitVolumeAsImageCallbackFailClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The callback comes from run's args and the ErrorCode from state[1]. The result is null since
    // failBody is void.
    CommitVolumeAsImageCallbackCompletion completion = ((CommitVolumeAsImageCallbackCompletion)args[0]);
    CommitVolumeAsImageCallbackCompletion.failBody(completion, (ErrorCode)this.state[1]);return null;
  }
}
