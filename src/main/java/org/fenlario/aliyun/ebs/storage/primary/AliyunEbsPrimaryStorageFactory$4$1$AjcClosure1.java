/*
 * AroundClosure that the single-call advice calls to run the completion's innermost success body,
 * success_aroundBody0, which moves the flow on.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageFactory$4$1$AjcClosure1 extends AroundClosure {

   public AliyunEbsPrimaryStorageFactory$4$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AliyunEbsPrimaryStorageFactory$4$1.success_aroundBody0((AliyunEbsPrimaryStorageFactory$4$1)args[0]);
      return null;
   }
}
