/*
 * Closure handed to the around advice for the add-mount-target task. run takes the task from the
 * passed arguments and the SyncTaskChain from the captured state, then calls addMountTarget.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasMountTargetBase$13$AjcClosure1 extends AroundClosure {
   public AliyunNasMountTargetBase$13$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])((Object[])this.state);
      AliyunNasMountTargetBase$13.addMountTarget((AliyunNasMountTargetBase$13)args[0], (SyncTaskChain)state[1]);
      return null;
   }
}
