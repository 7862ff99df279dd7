package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Closure that fail() hands to AsyncBackupAspect around advice; running it calls fail_aroundBody6
 * with the error from slot 1.
 */
public class AliyunKvmBackend$2$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$2$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$2.fail_aroundBody6((AliyunKvmBackend$2)args[0], (ErrorCode)state[1]);
      return null;
   }
}
