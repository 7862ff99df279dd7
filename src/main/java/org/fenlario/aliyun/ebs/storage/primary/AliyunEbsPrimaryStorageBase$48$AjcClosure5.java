/*
 * Innermost closure on the failure path; it calls fail_aroundBody4 with the completion from
 * argument index 0 and the error code from stored state index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$48$AjcClosure5 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$48$AjcClosure5(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$48.fail_aroundBody4((AliyunEbsPrimaryStorageBase$48)os[0], (ErrorCode)state[1]);
      return null;
   }
}
