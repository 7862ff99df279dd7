/*
 * Around-closure for DeleteImageCacheOnPrimaryStorageMsg. When the advice proceeds, run rebuilds
 * the call from the saved state (instance, message, join point) and runs handle_aroundBody74; the
 * result is always null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure75 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure75(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.handle_aroundBody74((AliyunNasPrimaryStorageBase)state[0], (DeleteImageCacheOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
