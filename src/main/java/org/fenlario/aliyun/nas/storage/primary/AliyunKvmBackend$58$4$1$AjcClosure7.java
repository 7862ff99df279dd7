/*
 * This closure is given to AsyncBackupAspect by AliyunKvmBackend$58$4$1.fail. Proceeding runs
 * fail_aroundBody6 with the stored ErrorCode, wrapping the trigger failure in the single-call
 * guard.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$4$1$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$58$4$1$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$4$1.fail_aroundBody6((AliyunKvmBackend$58$4$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
