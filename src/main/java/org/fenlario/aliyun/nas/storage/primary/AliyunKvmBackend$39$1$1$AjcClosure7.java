/*
 * Closure whose run calls fail_aroundBody6 of AliyunKvmBackend$39$1$1, which wraps the failure
 * work in CompletionSingleCallAspect.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$39$1$1$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$39$1$1$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      // The completion is read from run's argument array, and the ErrorCode is read from the
      // captured state at index 1.
      AliyunKvmBackend$39$1$1.fail_aroundBody6((AliyunKvmBackend$39$1$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
