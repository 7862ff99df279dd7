/*
 * Around-advice closure that runs the innermost success body of $70, with the callback from the
 * run arguments and the check response from its captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$70$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$70$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$70.success_aroundBody0((AliyunKvmBackend$70)args[0], (AliyunKvmBackend.CheckMountRsp)state[1]);
      return null;
   }
}
