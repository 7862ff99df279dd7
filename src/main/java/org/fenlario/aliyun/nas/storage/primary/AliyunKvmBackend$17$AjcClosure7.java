/*
 * Closure that fail() hands to AsyncBackupAspect around advice; running it calls fail_aroundBody6,
 * which adds the next advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$17$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$17$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The ErrorCode is read from slot 1 of the construction-time state, where fail() placed it.
      AliyunKvmBackend$17.fail_aroundBody6((AliyunKvmBackend$17)args[0], (ErrorCode)state[1]);
      return null;
   }
}
