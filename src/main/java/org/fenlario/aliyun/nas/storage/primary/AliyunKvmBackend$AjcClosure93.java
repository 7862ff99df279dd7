/*
 * Defers a handle call for a DownloadDataVolumeToPrimaryStorageMsg. The result travels through the
 * stored ReturnValueCompletion, so run itself returns null after forwarding the four slots to
 * handle_aroundBody92.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;

public class AliyunKvmBackend$AjcClosure93 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure93(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.handle_aroundBody92((AliyunKvmBackend)state[0], (DownloadDataVolumeToPrimaryStorageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
