/*
 * Closure that resumes the success path of AliyunEbsPrimaryStorageBase$29$1 by calling
 * success_aroundBody2, which adds single-call advice, on the instance in args[0].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$29$1$AjcClosure3 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$29$1$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$29$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$29$1)args[0]);
      return null;
   }
}
