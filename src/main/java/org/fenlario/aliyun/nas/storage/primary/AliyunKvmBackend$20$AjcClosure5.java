/*
 * Closure whose run calls fail_aroundBody4 of AliyunKvmBackend$20 with the target and an
 * ErrorCode.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$20$AjcClosure5 extends AroundClosure {
   public AliyunKvmBackend$20$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The target comes from run's arguments, and the error from slot 1 of the construction-time
      // state.
      AliyunKvmBackend$20.fail_aroundBody4((AliyunKvmBackend$20)args[0], (ErrorCode)state[1]);
      return null;
   }
}
