/*
 * Closure handed to the async-backup around advice by the attach task's run; when invoked it calls
 * run_aroundBody2 with the task and chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$47$AjcClosure3 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$47$AjcClosure3(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The task is read from the argument array at index 0 and the chain from the stored state at
      // index 1.
      AliyunEbsPrimaryStorageBase$47.run_aroundBody2((AliyunEbsPrimaryStorageBase$47)os[0], (SyncTaskChain)state[1]);
      return null;
   }
}
