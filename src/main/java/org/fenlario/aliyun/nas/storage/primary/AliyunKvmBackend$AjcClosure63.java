/*
 * Defers a handle call for an InstantiateVolumeOnPrimaryStorageMsg. The array passed to run is
 * ignored; the backend, message, ReturnValueCompletion and JoinPoint are read from the stored
 * state and passed to handle_aroundBody62.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;

public class AliyunKvmBackend$AjcClosure63 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure63(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.handle_aroundBody62((AliyunKvmBackend)state[0], (InstantiateVolumeOnPrimaryStorageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
