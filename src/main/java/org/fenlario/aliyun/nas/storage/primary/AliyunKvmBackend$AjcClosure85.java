/*
 * Holds a two-String deleteBits call and, when run, forwards the backend, both Strings, the
 * Completion and the JoinPoint to deleteBits_aroundBody84.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunKvmBackend$AjcClosure85 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure85(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.deleteBits_aroundBody84((AliyunKvmBackend)state[0], (String)state[1], (String)state[2], (Completion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
