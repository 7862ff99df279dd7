/*
 * Closure that resumes the failure path of AliyunEbsPrimaryStorageBase$29$1 via fail_aroundBody6,
 * with the instance from args[0] and the ErrorCode saved at state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$29$1$AjcClosure7 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$29$1$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$29$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$29$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
