/*
 * Passes an around-advice proceed call on to AliyunKvmBackend$58$1$1.fail_aroundBody4 with the
 * captured ErrorCode.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$1$1$AjcClosure5
  extends AroundClosure
{
  public AliyunKvmBackend$58$1$1$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The completion comes from run's args and the ErrorCode from state[1]. Null is returned
    // because the failure body returns nothing.
    AliyunKvmBackend$58$1$1 completion = ((AliyunKvmBackend$58$1$1)args[0]);
    Object[] state = this.state;
    AliyunKvmBackend$58$1$1.fail_aroundBody4(completion, (ErrorCode)state[1]);return null;
  }
}
