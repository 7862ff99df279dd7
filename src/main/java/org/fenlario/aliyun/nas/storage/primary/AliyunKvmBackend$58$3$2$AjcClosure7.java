/*
 * This closure is given to AsyncBackupAspect by AliyunKvmBackend$58$3$2.fail. Proceeding runs
 * fail_aroundBody6 with the stored ErrorCode, which puts the single-call guard around the body
 * that logs the error and rolls back.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$3$2$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$58$3$2$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$3$2.fail_aroundBody6((AliyunKvmBackend$58$3$2)args[0], (ErrorCode)state[1]);
      return null;
   }
}
