/*
 * Closure that fail() hands to AsyncBackupAspect around advice; running it calls fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$18$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$18$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The ErrorCode comes from slot 1 of the construction-time state.
      AliyunKvmBackend$18.fail_aroundBody6((AliyunKvmBackend$18)args[0], (ErrorCode)state[1]);
      return null;
   }
}
