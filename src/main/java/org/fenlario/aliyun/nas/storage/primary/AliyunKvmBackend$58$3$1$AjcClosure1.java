/*
 * Lets advice run AliyunKvmBackend$58$3$1.success_aroundBody0, passing the completion from the run
 * arguments and the mount property from captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$3$1$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$58$3$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$3$1.success_aroundBody0((AliyunKvmBackend$58$3$1)args[0], (CreateMountDomainProperty)state[1]);
      return null;
   }
}
