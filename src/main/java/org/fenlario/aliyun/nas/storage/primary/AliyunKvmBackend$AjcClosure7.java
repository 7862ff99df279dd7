/*
 * Resumes an ismount call by unpacking six stored values: the backend, three Strings, a
 * ReturnValueCompletion and the JoinPoint. It then calls ismount_aroundBody6 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;

public class AliyunKvmBackend$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure7(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.ismount_aroundBody6((AliyunKvmBackend)state[0], (String)state[1], (String)state[2], (String)state[3], (ReturnValueCompletion)state[4], (JoinPoint)state[5]);
      return null;
   }
}
