/*
 * Closure that the single-call guard proceeds through to reach success_aroundBody0, which
 * publishes the event and advances the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$21$1$AjcClosure1 extends AroundClosure {
   public AliyunNasMountTargetBase$21$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunNasMountTargetBase$21$1.success_aroundBody0((AliyunNasMountTargetBase$21$1)args[0]);
      return null;
   }
}
