/*
 * Replays a createEmptyVolume call from its stored state. The VolumeInventory, a String, the
 * ReturnValueCompletion and the JoinPoint fill slots 1 to 4 behind the backend instance in slot 0,
 * and go to createEmptyVolume_aroundBody66.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunKvmBackend$AjcClosure67 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure67(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.createEmptyVolume_aroundBody66((AliyunKvmBackend)state[0], (VolumeInventory)state[1], (String)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
