/*
 * Closure that runs the plain failure body fail_aroundBody4 of AliyunEbsPrimaryStorageBase$29$1,
 * taking the instance from args[0] and the ErrorCode from state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$29$1$AjcClosure5 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$29$1$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$29$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$29$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
