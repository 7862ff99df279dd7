/*
 * Innermost success closure. When CompletionSingleCallAspect proceeds, it runs
 * CommitVolumeAsImageCallbackCompletion.successBody.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CommitVolumeAsImageCallbackSuccessClosure
  extends AroundClosure
{
  public CommitVolumeAsImageCallbackSuccessClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The callback comes from run's args and the response from state[1]. Null is returned because
    // successBody is void.
    CommitVolumeAsImageCallbackCompletion completion = ((CommitVolumeAsImageCallbackCompletion)args[0]);
    CommitVolumeAsImageCallbackCompletion.successBody(completion, (AliyunKvmBackend.CommitVolumeAsImageRsp)this.state[1]);return null;
  }
}
