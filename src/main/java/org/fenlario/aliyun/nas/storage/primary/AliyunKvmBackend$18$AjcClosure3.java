/*
 * Closure that success() hands to AsyncBackupAspect around advice; running it calls
 * success_aroundBody2.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$18$AjcClosure3 extends AroundClosure {
   public AliyunKvmBackend$18$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$18.success_aroundBody2((AliyunKvmBackend$18)args[0]);
      return null;
   }
}
