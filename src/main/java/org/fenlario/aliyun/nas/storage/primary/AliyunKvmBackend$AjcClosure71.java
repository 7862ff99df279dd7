/*
 * Stores the arguments of a createMountDomainForImage call and forwards them to
 * createMountDomainForImage_aroundBody70 when run. That call takes one String after the
 * ImageInventory, so the state has five slots.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.image.ImageInventory;

public class AliyunKvmBackend$AjcClosure71 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure71(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.createMountDomainForImage_aroundBody70((AliyunKvmBackend)state[0], (ImageInventory)state[1], (String)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
