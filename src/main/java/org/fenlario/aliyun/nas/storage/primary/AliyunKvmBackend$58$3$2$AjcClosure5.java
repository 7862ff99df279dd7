/*
 * This is the innermost fail closure for AliyunKvmBackend$58$3$2. It takes the completion from the
 * run argument and the ErrorCode from slot 1 of its state, then the body logs the error and rolls
 * back.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$3$2$AjcClosure5 extends AroundClosure {
   public AliyunKvmBackend$58$3$2$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$3$2.fail_aroundBody4((AliyunKvmBackend$58$3$2)args[0], (ErrorCode)state[1]);
      return null;
   }
}
