/*
 * Innermost closure for run: it lets the log-safe around advice proceed into run_aroundBody0,
 * which starts the datacenter sync, with the chain taken from captured slot 1.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

// Around-advice closure that runs the original run body
public class AliyunPrivateDataCenterBase$4$AjcClosure1 extends AroundClosure {
  public AliyunPrivateDataCenterBase$4$AjcClosure1(Object[] state) { super(state); }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    AliyunPrivateDataCenterBase$4.run_aroundBody0((AliyunPrivateDataCenterBase$4)args[0], (SyncTaskChain)closureState[1]);
    return null;
  }
}
