/*
 * Closure that AsyncBackupAspect's success advice proceeds into. It continues by calling
 * CommitVolumeAsImageCallbackCompletion.successWithSingleCall.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CommitVolumeAsImageCallbackSuccessAspectClosure
  extends AroundClosure
{
  public CommitVolumeAsImageCallbackSuccessAspectClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The callback comes from run's args. The CommitVolumeAsImageRsp is read from state[1], which
    // was captured at construction.
    CommitVolumeAsImageCallbackCompletion completion = ((CommitVolumeAsImageCallbackCompletion)args[0]);
    CommitVolumeAsImageCallbackCompletion.successWithSingleCall(completion, (AliyunKvmBackend.CommitVolumeAsImageRsp)this.state[1]);return null;
  }
}
