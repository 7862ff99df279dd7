/*
 * Around-closure for GetPrimaryStorageResourceLocationMsg handling. On proceed, run reads
 * instance, message and join point from state slots 0 to 2 and calls handle_aroundBody84; the
 * result is always null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.GetPrimaryStorageResourceLocationMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure85 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure85(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.handle_aroundBody84((AliyunNasPrimaryStorageBase)state[0], (GetPrimaryStorageResourceLocationMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
