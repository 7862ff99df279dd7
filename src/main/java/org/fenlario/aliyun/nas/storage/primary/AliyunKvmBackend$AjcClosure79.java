/*
 * Resumes the getHostFromVolumeSync variant that takes a String after the VolumeInventory. Its
 * five stored slots are cast back and passed to getHostFromVolumeSync_aroundBody78; the
 * four-argument variant goes through getHostFromVolumeSync_aroundBody80 instead.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunKvmBackend$AjcClosure79 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure79(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.getHostFromVolumeSync_aroundBody78((AliyunKvmBackend)state[0], (VolumeInventory)state[1], (String)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
