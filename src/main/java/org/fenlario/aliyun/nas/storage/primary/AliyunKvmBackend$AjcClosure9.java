/*
 * Stores a mount call with four String arguments, plus backend, Completion and JoinPoint, in seven
 * slots. run passes them in order to mount_aroundBody8.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunKvmBackend$AjcClosure9 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure9(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.mount_aroundBody8((AliyunKvmBackend)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (Completion)state[5], (JoinPoint)state[6]);
      return null;
   }
}
