/*
 * Around-advice closure that runs the single-call failure layer of $71, with the callback from the
 * run arguments and the error code from its captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$71$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$71$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$71.fail_aroundBody6((AliyunKvmBackend$71)args[0], (ErrorCode)state[1]);
      return null;
   }
}
