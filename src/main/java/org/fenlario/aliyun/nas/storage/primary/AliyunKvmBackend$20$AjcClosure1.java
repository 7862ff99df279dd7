/*
 * Closure whose run calls the static success_aroundBody0 of AliyunKvmBackend$20, passing the
 * target from run's arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$20$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$20$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$20.success_aroundBody0((AliyunKvmBackend$20)args[0]);
      return null;
   }
}
