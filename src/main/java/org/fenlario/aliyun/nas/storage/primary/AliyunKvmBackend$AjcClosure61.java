/*
 * Keeps a pending handle call for a DownloadIsoToPrimaryStorageMsg. The constructor stores the
 * argument array, and run casts slots 0 to 3 back to backend, message, ReturnValueCompletion and
 * JoinPoint before calling handle_aroundBody60.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

public class AliyunKvmBackend$AjcClosure61 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure61(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.handle_aroundBody60((AliyunKvmBackend)state[0], (DownloadIsoToPrimaryStorageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
