/*
 * Around closure that casts the callback from the run arguments and calls its innermost success
 * body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$16$1$AjcClosure1 extends AroundClosure {
  public AliyunKvmBackend$16$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$16$1.success_aroundBody0((AliyunKvmBackend$16$1)args[0]);
    return null;
  }
}
