/*
 * Replays a handle call for a DeleteBitsOnPrimaryStorageMsg. run reads the backend, message,
 * Completion and JoinPoint from state slots 0 to 3 and calls handle_aroundBody94.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;

public class AliyunKvmBackend$AjcClosure95 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure95(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.handle_aroundBody94((AliyunKvmBackend)state[0], (DeleteBitsOnPrimaryStorageMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
