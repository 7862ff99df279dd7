/*
 * Replays a mountDomainForVolume call held in its state array. The backend, VolumeInventory, two
 * Strings, ReturnValueCompletion and JoinPoint are cast from slots 0 to 5 and passed to
 * mountDomainForVolume_aroundBody72.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunKvmBackend$AjcClosure73 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure73(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.mountDomainForVolume_aroundBody72((AliyunKvmBackend)state[0], (VolumeInventory)state[1], (String)state[2], (String)state[3], (ReturnValueCompletion)state[4], (JoinPoint)state[5]);
      return null;
   }
}
