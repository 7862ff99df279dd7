/*
 * Resumes a handle call for the DeleteImageBitsOnPrimaryStorageMsg from the nas message package.
 * run casts the backend, message, Completion and JoinPoint from state slots 0 to 3 and calls
 * handle_aroundBody86.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.DeleteImageBitsOnPrimaryStorageMsg;
import org.fenlario.header.core.Completion;

public class AliyunKvmBackend$AjcClosure87 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure87(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.handle_aroundBody86((AliyunKvmBackend)state[0], (DeleteImageBitsOnPrimaryStorageMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
