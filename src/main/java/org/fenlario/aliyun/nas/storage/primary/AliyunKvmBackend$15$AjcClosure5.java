/*
 * Around closure that calls the inner failure body, with the callback from the run arguments and
 * the error code from stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$15$AjcClosure5 extends AroundClosure {
  public AliyunKvmBackend$15$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$15.fail_aroundBody4((AliyunKvmBackend$15)args[0], (ErrorCode)state[1]);
    return null;
  }
}
