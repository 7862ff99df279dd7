/*
 * Around-closure for AskInstallPathForNewSnapshotMsg. When the advice proceeds, run casts the
 * saved state back to base instance, message and join point and calls handle_aroundBody82,
 * returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure83 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure83(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.handle_aroundBody82((AliyunNasPrimaryStorageBase)state[0], (AskInstallPathForNewSnapshotMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
