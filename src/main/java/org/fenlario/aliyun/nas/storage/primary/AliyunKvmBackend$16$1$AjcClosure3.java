/*
 * Around closure that casts the callback from the run arguments and calls the single-call success
 * wrapper.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$16$1$AjcClosure3 extends AroundClosure {
  public AliyunKvmBackend$16$1$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$16$1.success_aroundBody2((AliyunKvmBackend$16$1)args[0]);
    return null;
  }
}
