/*
 * Closure handed to the async-backup advice by success(); it calls success_aroundBody2, which adds
 * the single-call advice layer before the reply.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$48$AjcClosure3 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$48$AjcClosure3(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$48.success_aroundBody2((AliyunEbsPrimaryStorageBase$48)os[0]);
      return null;
   }
}
