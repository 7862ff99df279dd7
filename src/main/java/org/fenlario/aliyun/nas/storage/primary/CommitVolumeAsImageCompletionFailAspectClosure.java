/*
 * Closure that AsyncBackupAspect's failure advice proceeds into. It continues with
 * CommitVolumeAsImageCompletion.failWithSingleCall.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CommitVolumeAsImageCompletionFailAspectClosure
  extends AroundClosure
{
  public CommitVolumeAsImageCompletionFailAspectClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The completion is taken from run's args, and the ErrorCode from state[1] captured at
    // construction.
    CommitVolumeAsImageCompletion completion = ((CommitVolumeAsImageCompletion)args[0]);
    CommitVolumeAsImageCompletion.failWithSingleCall(completion, (ErrorCode)this.state[1]);return null;
  }
}
