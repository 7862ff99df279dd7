/*
 * Around closure for the failure path: calls the inner failure body, taking the completion from
 * the run arguments and the error code from the closure's own stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$15$2$AjcClosure5 extends AroundClosure {
  public AliyunKvmBackend$15$2$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$15$2.fail_aroundBody4((AliyunKvmBackend$15$2)args[0], (ErrorCode)state[1]);
    return null;
  }
}
