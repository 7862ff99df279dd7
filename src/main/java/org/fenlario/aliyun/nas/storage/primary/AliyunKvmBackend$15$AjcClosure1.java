/*
 * Around closure that casts the callback from the run arguments and calls its innermost success
 * body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$15$AjcClosure1 extends AroundClosure {
  public AliyunKvmBackend$15$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$15.success_aroundBody0((AliyunKvmBackend$15)args[0]);
    return null;
  }
}
