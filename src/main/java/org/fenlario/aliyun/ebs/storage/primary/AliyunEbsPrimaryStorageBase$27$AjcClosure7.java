/*
 * Closure that resumes the failure path of AliyunEbsPrimaryStorageBase$27 by calling
 * fail_aroundBody6 with the instance from args[0] and the ErrorCode saved at state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$27$AjcClosure7 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$27$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$27.fail_aroundBody6((AliyunEbsPrimaryStorageBase$27)args[0], (ErrorCode)state[1]);
      return null;
   }
}
