/*
 * Closure that an around advice proceeds through to reach
 * AliyunNasMountTargetBase$3$1.success_aroundBody2 with the completion from the proceed arguments.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$3$1$AjcClosure3 extends AroundClosure {
   public AliyunNasMountTargetBase$3$1$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunNasMountTargetBase$3$1.success_aroundBody2((AliyunNasMountTargetBase$3$1)args[0]);
      return null;
   }
}
