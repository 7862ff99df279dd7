/*
 * Closure that runs fail_aroundBody4 of AliyunEbsPrimaryStorageBase$3$1 with the instance from
 * args[0] and the ErrorCode from state[1]. It returns null because the body is void.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$3$1$AjcClosure5 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$3$1$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$3$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$3$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
