/*
 * Replays the deleteBits variant that takes a boolean flag. Slot 2 holds the flag boxed as an
 * Object and is unwrapped by Conversions.booleanValue before the call to deleteBits_aroundBody88.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.Completion;

public class AliyunKvmBackend$AjcClosure89 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure89(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.deleteBits_aroundBody88((AliyunKvmBackend)state[0], (String)state[1], Conversions.booleanValue(state[2]), (String)state[3], (Completion)state[4], (JoinPoint)state[5]);
      return null;
   }
}
