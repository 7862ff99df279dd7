/*
 * Keeps a getHostFromVolume call pending and resumes it through getHostFromVolume_aroundBody76.
 * The five stored slots are the backend, VolumeInventory, a String, ReturnValueCompletion and
 * JoinPoint, in that order.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunKvmBackend$AjcClosure77 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure77(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.getHostFromVolume_aroundBody76((AliyunKvmBackend)state[0], (VolumeInventory)state[1], (String)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
