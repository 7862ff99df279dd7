/*
 * Closure through which the async-backup around advice on AliyunNasMountTargetBase$2.run proceeds
 * into run_aroundBody2, which holds the log-safe wrapped body.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasMountTargetBase$2$AjcClosure3 extends AroundClosure {
   public AliyunNasMountTargetBase$2$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The task comes from the proceed arguments, while the chain is read from slot 1 of the
      // state captured at construction.
      AliyunNasMountTargetBase$2.run_aroundBody2((AliyunNasMountTargetBase$2)args[0], (SyncTaskChain)state[1]);
      return null;
   }
}
