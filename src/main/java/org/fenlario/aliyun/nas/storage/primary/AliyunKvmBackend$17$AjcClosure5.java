/*
 * Closure that fail_aroundBody6 hands to CompletionSingleCallAspect around advice; running it
 * reaches the innermost fail body of AliyunKvmBackend$17.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$17$AjcClosure5 extends AroundClosure {
   public AliyunKvmBackend$17$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The target comes from run's arguments, and the error comes from slot 1 of the array
      // captured at construction.
      AliyunKvmBackend$17.fail_aroundBody4((AliyunKvmBackend$17)args[0], (ErrorCode)state[1]);
      return null;
   }
}
