/*
 * Closure that AsyncBackupAspect's failure advice proceeds into. It continues the chain by calling
 * CommitVolumeAsImageCallbackCompletion.failWithSingleCall.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CommitVolumeAsImageCallbackFailAspectClosure
  extends AroundClosure
{
  public CommitVolumeAsImageCallbackFailAspectClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The callback is taken from run's args. The ErrorCode is read from state[1], which holds the
    // array given at construction.
    CommitVolumeAsImageCallbackCompletion completion = ((CommitVolumeAsImageCallbackCompletion)args[0]);
    CommitVolumeAsImageCallbackCompletion.failWithSingleCall(completion, (ErrorCode)this.state[1]);return null;
  }
}
