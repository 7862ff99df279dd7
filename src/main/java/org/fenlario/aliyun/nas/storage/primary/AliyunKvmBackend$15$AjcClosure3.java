/*
 * Around closure that casts the callback from the run arguments and calls the single-call success
 * wrapper.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$15$AjcClosure3 extends AroundClosure {
  public AliyunKvmBackend$15$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$15.success_aroundBody2((AliyunKvmBackend$15)args[0]);
    return null;
  }
}
