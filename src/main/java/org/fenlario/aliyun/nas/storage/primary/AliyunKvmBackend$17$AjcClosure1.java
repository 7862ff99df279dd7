/*
 * Around closure that casts the object from the run arguments and calls its innermost success
 * body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$17$AjcClosure1 extends AroundClosure {
  public AliyunKvmBackend$17$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$17.success_aroundBody0((AliyunKvmBackend$17)args[0]);
    return null;
  }
}
