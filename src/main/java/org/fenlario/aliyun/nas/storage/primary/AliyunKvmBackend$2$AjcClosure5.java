package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Closure run inside CompletionSingleCallAspect advice that forwards the captured ErrorCode to
 * fail_aroundBody4 of AliyunKvmBackend$2.
 */
public class AliyunKvmBackend$2$AjcClosure5 extends AroundClosure {
   public AliyunKvmBackend$2$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$2.fail_aroundBody4((AliyunKvmBackend$2)args[0], (ErrorCode)state[1]);
      return null;
   }
}
