/*
 * Keeps a handle call for a DeleteIsoFromPrimaryStorageMsg pending. When run, it casts the
 * backend, message, Completion and JoinPoint from its state and hands them to handle_aroundBody90,
 * returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg;

public class AliyunKvmBackend$AjcClosure91 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure91(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.handle_aroundBody90((AliyunKvmBackend)state[0], (DeleteIsoFromPrimaryStorageMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
