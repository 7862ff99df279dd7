/*
 * Closure that the log-safe advice proceeds through to reach run_aroundBody0, the body of the API
 * delete task.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasMountTargetBase$21$AjcClosure1 extends AroundClosure {
   public AliyunNasMountTargetBase$21$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunNasMountTargetBase$21.run_aroundBody0((AliyunNasMountTargetBase$21)args[0], (SyncTaskChain)state[1]);
      return null;
   }
}
