/*
 * Outer closure of the failure path. AsyncBackupAspect runs it to reach fail_aroundBody6, which
 * wraps the body in the single-call advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$13$1$AjcClosure7 extends AroundClosure {
   public AliyunNasMountTargetBase$13$1$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])((Object[])this.state);
      AliyunNasMountTargetBase$13$1.fail_aroundBody6((AliyunNasMountTargetBase$13$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
