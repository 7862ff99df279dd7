/*
 * Outer closure for success: it lets the asynchronous-backup advice proceed into
 * success_aroundBody2, which wraps the body in the single-call advice.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs success under the single-call aspect
public class AliyunPrivateDataCenterBase$4$1$AjcClosure3 extends AroundClosure {
  public AliyunPrivateDataCenterBase$4$1$AjcClosure3(Object[] state) { super(state); }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    AliyunPrivateDataCenterBase$4$1.success_aroundBody2((AliyunPrivateDataCenterBase$4$1)args[0]);
    return null;
  }
}
