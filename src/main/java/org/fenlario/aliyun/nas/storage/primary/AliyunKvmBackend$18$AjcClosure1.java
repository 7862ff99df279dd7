/*
 * Closure run inside CompletionSingleCallAspect advice that calls the innermost success body of
 * AliyunKvmBackend$18.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$18$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$18$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$18.success_aroundBody0((AliyunKvmBackend$18)args[0]);
      return null;
   }
}
