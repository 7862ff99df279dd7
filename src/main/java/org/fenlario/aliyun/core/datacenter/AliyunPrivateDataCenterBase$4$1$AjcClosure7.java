/*
 * Outer closure for fail: it lets the asynchronous-backup advice proceed into fail_aroundBody6,
 * which wraps the body in the single-call advice, with the error code from captured slot 1.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

// Around-advice closure that runs fail under the single-call aspect
public class AliyunPrivateDataCenterBase$4$1$AjcClosure7 extends AroundClosure {
  public AliyunPrivateDataCenterBase$4$1$AjcClosure7(Object[] state) { super(state); }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    AliyunPrivateDataCenterBase$4$1.fail_aroundBody6((AliyunPrivateDataCenterBase$4$1)args[0], (ErrorCode)closureState[1]);
    return null;
  }
}
