/*
 * Around-closure used by DeletionCallBack.run. On proceed it takes the callback from the array
 * given to run and the reply list from saved state slot 1, then calls runBody.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageCascadeExtension$1$AjcClosure1 extends AroundClosure {
   public AliyunNasPrimaryStorageCascadeExtension$1$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageCascadeExtension$DeletionCallBack.runBody((AliyunNasPrimaryStorageCascadeExtension$DeletionCallBack)os[0], (List)state[1]);
      return null;
   }
}
