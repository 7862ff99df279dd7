/*
 * Around-closure calling fail_aroundBody4 with the completion from args[0] and the ErrorCode
 * captured in state slot 1, which fails the trigger directly.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DownloadBitsCompletionAjcClosure5 extends AroundClosure
{

  public Object
  run(Object[] args)
  {
    Object[] state = getState();

    DownloadBitsCompletion.fail_aroundBody4((DownloadBitsCompletion) args[0], (ErrorCode) state[1]);

    return null;
  }

  public DownloadBitsCompletionAjcClosure5(Object[] state)
  {
    super(state);
  }
}
