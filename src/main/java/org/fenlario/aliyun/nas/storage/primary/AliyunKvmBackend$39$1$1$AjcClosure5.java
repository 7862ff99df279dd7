/*
 * Closure whose run resumes failure handling in AliyunKvmBackend$39$1$1 by calling
 * fail_aroundBody4 with the captured error.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$39$1$1$AjcClosure5 extends AroundClosure {
   public AliyunKvmBackend$39$1$1$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      // The completion comes from run's array, and the ErrorCode comes from the captured state at
      // index 1, after the completion.
      AliyunKvmBackend$39$1$1.fail_aroundBody4((AliyunKvmBackend$39$1$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
