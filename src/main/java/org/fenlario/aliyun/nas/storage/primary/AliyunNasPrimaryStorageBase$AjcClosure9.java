/*
 * Around-closure for CreateTemplateFromVolumeOnPrimaryStorageMsg handling. When the advice
 * proceeds, run unpacks base instance, message and join point from its state array and calls
 * handle_aroundBody8, returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure9 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure9(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.handle_aroundBody8((AliyunNasPrimaryStorageBase)state[0], (CreateTemplateFromVolumeOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
