/*
 * Around closure that casts the object from the run arguments and calls its outer success body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$17$AjcClosure3 extends AroundClosure {
  public AliyunKvmBackend$17$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$17.success_aroundBody2((AliyunKvmBackend$17)args[0]);
    return null;
  }
}
