/*
 * Closure whose run calls success_aroundBody2 of AliyunKvmBackend$39$1, which adds the single-call
 * advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$39$1$AjcClosure3 extends AroundClosure {
   public AliyunKvmBackend$39$1$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      // The completion is read from run's argument array, and the uuid string is read from the
      // captured state at index 1.
      AliyunKvmBackend$39$1.success_aroundBody2((AliyunKvmBackend$39$1)args[0], (String)state[1]);
      return null;
   }
}
