/*
 * Lets CompletionSingleCallAspect advice run AliyunKvmBackend$58$1$2.success_aroundBody0, which
 * hands control back to the rollback trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$1$2$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$58$1$2$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$1$2.success_aroundBody0((AliyunKvmBackend$58$1$2)args[0]);
      return null;
   }
}
