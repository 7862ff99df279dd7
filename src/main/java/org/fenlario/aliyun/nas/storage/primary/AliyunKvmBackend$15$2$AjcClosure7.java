/*
 * Around closure that calls the outer failure body, which adds the single-call wrapper; the
 * completion comes from the run arguments and the error code from stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$15$2$AjcClosure7 extends AroundClosure {
  public AliyunKvmBackend$15$2$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$15$2.fail_aroundBody6((AliyunKvmBackend$15$2)args[0], (ErrorCode)state[1]);
    return null;
  }
}
