/*
 * This around closure proceeds by calling success_aroundBody0 of AliyunKvmBackend$58$3$2 with the
 * completion taken from the run argument; that body rolls the flow back.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$3$2$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$58$3$2$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$3$2.success_aroundBody0((AliyunKvmBackend$58$3$2)args[0]);
      return null;
   }
}
