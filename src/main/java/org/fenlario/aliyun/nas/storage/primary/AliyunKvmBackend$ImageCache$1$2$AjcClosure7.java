/*
 * Around-closure that, when the around advice proceeds, calls fail_aroundBody6 with the target
 * from args[0] and the ErrorCode captured in slot 1 of its state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$ImageCache$1$2$AjcClosure7 extends AroundClosure
{

  public Object
  run(Object[] args)
  {
    Object[] state = getState();

    AliyunKvmBackend$ImageCache$1$2.fail_aroundBody6((AliyunKvmBackend$ImageCache$1$2) args[0], (ErrorCode) state[1]);

    return null;
  }

  public AliyunKvmBackend$ImageCache$1$2$AjcClosure7(Object[] state)
  {
    super(state);
  }
}
