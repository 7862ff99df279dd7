/*
 * Around-advice closure that runs the innermost failure body of $70, with the callback from the
 * run arguments and the error code from its captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$70$AjcClosure5 extends AroundClosure {
   public AliyunKvmBackend$70$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$70.fail_aroundBody4((AliyunKvmBackend$70)args[0], (ErrorCode)state[1]);
      return null;
   }
}
