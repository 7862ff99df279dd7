/*
 * Replays the getHostFromVolumeSync variant without a String argument. The state therefore holds
 * four slots, backend, VolumeInventory, ReturnValueCompletion and JoinPoint, which go to
 * getHostFromVolumeSync_aroundBody80.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunKvmBackend$AjcClosure81 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure81(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.getHostFromVolumeSync_aroundBody80((AliyunKvmBackend)state[0], (VolumeInventory)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
