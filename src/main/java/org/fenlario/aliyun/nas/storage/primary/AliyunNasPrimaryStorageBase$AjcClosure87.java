/*
 * Around-closure for CheckVolumeSnapshotOperationOnPrimaryStorageMsg. When the around advice
 * proceeds, run takes the base instance, message and join point from saved state and invokes
 * handle_aroundBody86, returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CheckVolumeSnapshotOperationOnPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure87 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure87(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.handle_aroundBody86((AliyunNasPrimaryStorageBase)state[0], (CheckVolumeSnapshotOperationOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
