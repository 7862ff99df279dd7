/*
 * Replays an intercepted unmount call by passing the seven stored arguments to
 * unmount_aroundBody58. The cast order must match the order the state array was filled in, and
 * slot 4 holds a boxed Boolean that Conversions.booleanValue unwraps.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.Completion;

public class AliyunKvmBackend$AjcClosure59 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure59(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.unmount_aroundBody58((AliyunKvmBackend)state[0], (String)state[1], (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (Completion)state[5], (JoinPoint)state[6]);
      return null;
   }
}
