/*
 * Closure that runs run_aroundBody0 of AliyunEbsPrimaryStorageBase$29, handing it the task from
 * args[0] and the SyncTaskChain saved at state[1], and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$29$AjcClosure1 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$29$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$29.run_aroundBody0((AliyunEbsPrimaryStorageBase$29)args[0], (SyncTaskChain)state[1]);
      return null;
   }
}
