/*
 * Closure that the async-backup advice on run proceeds through to reach run_aroundBody2. It passes
 * the chain from state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasMountTargetBase$21$AjcClosure3 extends AroundClosure {
   public AliyunNasMountTargetBase$21$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunNasMountTargetBase$21.run_aroundBody2((AliyunNasMountTargetBase$21)args[0], (SyncTaskChain)state[1]);
      return null;
   }
}
