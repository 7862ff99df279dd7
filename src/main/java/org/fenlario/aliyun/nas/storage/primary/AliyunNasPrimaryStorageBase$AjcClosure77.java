/*
 * Around-closure wrapping the CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg handler. On
 * proceed, run reads instance, message and join point from state slots 0 to 2 and calls
 * handle_aroundBody76, then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure77 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure77(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.handle_aroundBody76((AliyunNasPrimaryStorageBase)state[0], (CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
