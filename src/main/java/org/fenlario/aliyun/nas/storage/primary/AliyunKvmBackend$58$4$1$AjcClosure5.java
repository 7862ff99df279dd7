/*
 * This is the innermost fail closure for AliyunKvmBackend$58$4$1. It casts state slot 1 to
 * ErrorCode and runs fail_aroundBody4, which fails the flow trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$4$1$AjcClosure5 extends AroundClosure {
   public AliyunKvmBackend$58$4$1$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$4$1.fail_aroundBody4((AliyunKvmBackend$58$4$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
