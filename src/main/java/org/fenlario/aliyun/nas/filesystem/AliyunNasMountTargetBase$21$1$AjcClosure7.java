/*
 * Closure that the async-backup advice on fail proceeds through to reach fail_aroundBody6. It
 * passes the error code from state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$21$1$AjcClosure7 extends AroundClosure {
   public AliyunNasMountTargetBase$21$1$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunNasMountTargetBase$21$1.fail_aroundBody6((AliyunNasMountTargetBase$21$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
