/*
 * An around-closure for the unmount task. Its run takes the task from args[0] and the
 * SyncTaskChain from this.state[1], then calls run_aroundBody0, where the unmount logic lives.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$52$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$52$AjcClosure1(Object[] args) { super(args); } 
    public Object run(Object[] args) { Object[] state = (Object[]) this.state;
  AliyunKvmBackend$52.run_aroundBody0((AliyunKvmBackend$52) args[0], (SyncTaskChain)state[1]);  return null;
 } 
}
