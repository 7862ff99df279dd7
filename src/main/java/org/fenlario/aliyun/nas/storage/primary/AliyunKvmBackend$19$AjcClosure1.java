/*
 * Closure that done() hands to AsyncBackupAspect around advice; running it calls done_aroundBody0
 * with the target and the ErrorCodeList from slot 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunKvmBackend$19$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$19$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$19.done_aroundBody0((AliyunKvmBackend$19)args[0], (ErrorCodeList)state[1]);
      return null;
   }
}
