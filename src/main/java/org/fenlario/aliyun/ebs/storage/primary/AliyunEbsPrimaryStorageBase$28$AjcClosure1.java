/*
 * Closure that resumes the final step of AliyunEbsPrimaryStorageBase$28, passing the instance from
 * args[0] and the ErrorCodeList stored at state[1] to done_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunEbsPrimaryStorageBase$28$AjcClosure1 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$28$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$28.done_aroundBody0((AliyunEbsPrimaryStorageBase$28)args[0], (ErrorCodeList)state[1]);
      return null;
   }
}
