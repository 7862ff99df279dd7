/*
 * Around-closure for CleanImageMetaOnPrimaryStorageMsg. On proceed, run casts the three saved
 * state slots back to instance, message and join point and calls handle_aroundBody88; it always
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.backup.imagestore.CleanImageMetaOnPrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure89 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure89(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.handle_aroundBody88((AliyunNasPrimaryStorageBase)state[0], (CleanImageMetaOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
