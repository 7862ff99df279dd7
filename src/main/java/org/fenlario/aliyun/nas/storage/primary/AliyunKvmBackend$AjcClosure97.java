/*
 * Wraps a handle call for a DeleteVolumeBitsOnPrimaryStorageMsg. When run, the four stored values
 * are cast back in the order they were stored and passed to handle_aroundBody96, reporting through
 * the Completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;

public class AliyunKvmBackend$AjcClosure97 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure97(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.handle_aroundBody96((AliyunKvmBackend)state[0], (DeleteVolumeBitsOnPrimaryStorageMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
