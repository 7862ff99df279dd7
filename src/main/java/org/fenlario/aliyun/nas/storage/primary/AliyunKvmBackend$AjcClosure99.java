/*
 * Resumes a syncVolumeSize call. It passes the backend, two Strings, the ReturnValueCompletion and
 * the JoinPoint from its state to syncVolumeSize_aroundBody98.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;

public class AliyunKvmBackend$AjcClosure99 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure99(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.syncVolumeSize_aroundBody98((AliyunKvmBackend)state[0], (String)state[1], (String)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
