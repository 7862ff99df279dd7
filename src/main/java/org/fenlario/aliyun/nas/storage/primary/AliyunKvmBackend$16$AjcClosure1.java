/*
 * Around closure for run: casts the task from the run arguments, takes the chain from stored state
 * and calls the innermost run body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$16$AjcClosure1 extends AroundClosure {
  public AliyunKvmBackend$16$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    AliyunKvmBackend$16.run_aroundBody0((AliyunKvmBackend$16)args[0], (SyncTaskChain)state[1]);
    return null;
  }
}
