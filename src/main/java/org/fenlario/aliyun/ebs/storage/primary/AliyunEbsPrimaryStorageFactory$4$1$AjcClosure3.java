/*
 * AroundClosure that the async-backup advice calls from success. It runs success_aroundBody2,
 * which wraps the inner success body in the single-call advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageFactory$4$1$AjcClosure3 extends AroundClosure {

   public AliyunEbsPrimaryStorageFactory$4$1$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AliyunEbsPrimaryStorageFactory$4$1.success_aroundBody2((AliyunEbsPrimaryStorageFactory$4$1)args[0]);
      return null;
   }
}
