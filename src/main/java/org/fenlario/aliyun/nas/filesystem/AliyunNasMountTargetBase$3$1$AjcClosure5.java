/*
 * Closure that an around advice proceeds through to reach
 * AliyunNasMountTargetBase$3$1.fail_aroundBody4. It passes the error code held in state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$3$1$AjcClosure5 extends AroundClosure {
   public AliyunNasMountTargetBase$3$1$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunNasMountTargetBase$3$1.fail_aroundBody4((AliyunNasMountTargetBase$3$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
