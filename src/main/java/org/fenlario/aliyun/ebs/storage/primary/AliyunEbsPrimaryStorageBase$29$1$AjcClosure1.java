/*
 * Closure that runs the plain success body success_aroundBody0 of AliyunEbsPrimaryStorageBase$29$1
 * on the instance in args[0]; it uses no stored state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$29$1$AjcClosure1 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$29$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$29$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$29$1)args[0]);
      return null;
   }
}
