/*
 * Innermost closure of the success path. The single-call advice runs it to reach
 * success_aroundBody0, which publishes the inventory event.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$13$1$AjcClosure1 extends AroundClosure {
   public AliyunNasMountTargetBase$13$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])((Object[])this.state);
      AliyunNasMountTargetBase$13$1.success_aroundBody0((AliyunNasMountTargetBase$13$1)args[0]);
      return null;
   }
}
