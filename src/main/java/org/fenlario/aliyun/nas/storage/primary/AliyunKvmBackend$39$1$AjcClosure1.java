/*
 * Closure whose run resumes success handling in AliyunKvmBackend$39$1 by calling
 * success_aroundBody0 with the captured uuid.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$39$1$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$39$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      // The completion comes from run's array, and the mount target uuid comes from the captured
      // state at index 1.
      AliyunKvmBackend$39$1.success_aroundBody0((AliyunKvmBackend$39$1)args[0], (String)state[1]);
      return null;
   }
}
