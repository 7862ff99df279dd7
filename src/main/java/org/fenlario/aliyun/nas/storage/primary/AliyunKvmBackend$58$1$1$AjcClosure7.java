/*
 * Lets AspectJ around advice run the failure path of AliyunKvmBackend$58$1$1: run passes the
 * completion from its arguments and the error code from the captured state to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$1$1$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$58$1$1$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$1$1.fail_aroundBody6((AliyunKvmBackend$58$1$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
