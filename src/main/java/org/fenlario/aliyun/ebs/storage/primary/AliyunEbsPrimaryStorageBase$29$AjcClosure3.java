/*
 * Closure that resumes run_aroundBody2 of AliyunEbsPrimaryStorageBase$29, which adds log-safe
 * advice, with the task from args[0] and the chain from state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$29$AjcClosure3 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$29$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$29.run_aroundBody2((AliyunEbsPrimaryStorageBase$29)args[0], (SyncTaskChain)state[1]);
      return null;
   }
}
