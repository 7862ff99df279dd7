/*
 * Innermost closure of the failure path. It hands the completion and the captured error code to
 * fail_aroundBody4, which publishes the error event.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$13$1$AjcClosure5 extends AroundClosure {
   public AliyunNasMountTargetBase$13$1$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])((Object[])this.state);
      AliyunNasMountTargetBase$13$1.fail_aroundBody4((AliyunNasMountTargetBase$13$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
