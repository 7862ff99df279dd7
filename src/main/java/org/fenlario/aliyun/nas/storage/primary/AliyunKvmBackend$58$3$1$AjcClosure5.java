/*
 * Lets advice run AliyunKvmBackend$58$3$1.fail_aroundBody4, passing the completion from the run
 * arguments and the error code from captured state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$3$1$AjcClosure5 extends AroundClosure {
   public AliyunKvmBackend$58$3$1$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$3$1.fail_aroundBody4((AliyunKvmBackend$58$3$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
