/*
 * Closure handed to the async-backup advice by fail(); it passes the completion and error code to
 * fail_aroundBody6, which wraps the failure in single-call advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$48$AjcClosure7 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$48$AjcClosure7(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$48.fail_aroundBody6((AliyunEbsPrimaryStorageBase$48)os[0], (ErrorCode)state[1]);
      return null;
   }
}
