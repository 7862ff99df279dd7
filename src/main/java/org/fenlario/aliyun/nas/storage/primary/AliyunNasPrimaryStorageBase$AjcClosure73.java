/*
 * Around-closure for CreateTemporaryVolumeFromSnapshotMsg handling. On proceed, run casts the
 * three saved state slots back to base, message and join point and invokes handle_aroundBody72,
 * returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure73 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure73(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.handle_aroundBody72((AliyunNasPrimaryStorageBase)state[0], (CreateTemporaryVolumeFromSnapshotMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
