/*
 * Outer closure for run: it lets the asynchronous-backup advice proceed into run_aroundBody2,
 * which wraps the body in the log-safe advice, with the receiver from args[0] and the chain from
 * captured slot 1.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

// Around-advice closure that runs run under the log-safe aspect
public class AliyunPrivateDataCenterBase$4$AjcClosure3 extends AroundClosure {
  public AliyunPrivateDataCenterBase$4$AjcClosure3(Object[] state) { super(state); }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    AliyunPrivateDataCenterBase$4.run_aroundBody2((AliyunPrivateDataCenterBase$4)args[0], (SyncTaskChain)closureState[1]);
    return null;
  }
}
