/*
 * Around-closure that returns the result of getAvailableHostUuidForOperation_aroundBody80.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$AjcClosure81 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure81(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The instance is read from the array passed to run, not from the saved state.
      return AliyunNasPrimaryStorageBase.getAvailableHostUuidForOperation_aroundBody80((AliyunNasPrimaryStorageBase)os[0]);
   }
}
