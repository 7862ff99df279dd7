/*
 * An around-closure used by run(). Its run calls run_aroundBody2 with the task and chain, and that
 * method wraps the unmount logic in the log-safe advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$52$AjcClosure3 extends AroundClosure { 
    public AliyunKvmBackend$52$AjcClosure3(Object[] args) { super(args); } 
    public Object run(Object[] args) { Object[] state = (Object[]) this.state;
  AliyunKvmBackend$52.run_aroundBody2((AliyunKvmBackend$52) args[0], (SyncTaskChain)state[1]);  return null;
 } 
}
