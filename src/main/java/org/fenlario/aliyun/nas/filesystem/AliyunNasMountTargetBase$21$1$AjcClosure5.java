/*
 * Closure that the single-call guard on fail proceeds through to reach fail_aroundBody4. It passes
 * the error code from state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$21$1$AjcClosure5 extends AroundClosure {
   public AliyunNasMountTargetBase$21$1$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunNasMountTargetBase$21$1.fail_aroundBody4((AliyunNasMountTargetBase$21$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
