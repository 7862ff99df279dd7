/*
 * Holds a mountDomainForImage call so it can be resumed later. run casts the six stored slots,
 * backend, ImageInventory, two Strings, ReturnValueCompletion and JoinPoint, and passes them in
 * that order to mountDomainForImage_aroundBody68.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.image.ImageInventory;

public class AliyunKvmBackend$AjcClosure69 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure69(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.mountDomainForImage_aroundBody68((AliyunKvmBackend)state[0], (ImageInventory)state[1], (String)state[2], (String)state[3], (ReturnValueCompletion)state[4], (JoinPoint)state[5]);
      return null;
   }
}
