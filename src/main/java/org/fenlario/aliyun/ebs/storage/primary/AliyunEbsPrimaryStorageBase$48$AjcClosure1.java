/*
 * Innermost closure on the install completion's success path; it runs success_aroundBody0, which
 * sends the empty success reply.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$48$AjcClosure1 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$48$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$48.success_aroundBody0((AliyunEbsPrimaryStorageBase$48)os[0]);
      return null;
   }
}
