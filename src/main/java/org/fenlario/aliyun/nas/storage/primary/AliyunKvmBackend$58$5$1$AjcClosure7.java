/*
 * This around closure calls AliyunKvmBackend$58$5$1.fail_aroundBody6 with the completion from the
 * run argument, casting state slot 1 to the ErrorCode it passes on.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$58$5$1$AjcClosure7 extends AroundClosure {
   public AliyunKvmBackend$58$5$1$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$5$1.fail_aroundBody6((AliyunKvmBackend$58$5$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
