/*
 * Defers a handle call for a DeleteVolumeOnPrimaryStorageMsg. It reports through a plain
 * Completion rather than a ReturnValueCompletion, and run forwards the four stored values to
 * handle_aroundBody82.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;

public class AliyunKvmBackend$AjcClosure83 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure83(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.handle_aroundBody82((AliyunKvmBackend)state[0], (DeleteVolumeOnPrimaryStorageMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
