/*
 * Lets AsyncBackupAspect advice run AliyunKvmBackend$58$1$2.success_aroundBody2, which adds the
 * single-call advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$1$2$AjcClosure3 extends AroundClosure {
   public AliyunKvmBackend$58$1$2$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$1$2.success_aroundBody2((AliyunKvmBackend$58$1$2)args[0]);
      return null;
   }
}
