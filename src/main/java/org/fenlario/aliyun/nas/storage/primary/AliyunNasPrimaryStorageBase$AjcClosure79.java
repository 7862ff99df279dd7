/*
 * Around-closure for TakeSnapshotMsg handling. On proceed, run unpacks base instance, message and
 * join point from the saved state and calls handle_aroundBody78; it always returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure79 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure79(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.handle_aroundBody78((AliyunNasPrimaryStorageBase)state[0], (TakeSnapshotMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
