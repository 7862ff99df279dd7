/*
 * Innermost closure for fail: it proceeds into fail_aroundBody4, taking the completion from
 * args[0] and the error code from captured slot 1.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

// Around-advice closure that runs the original fail body
public class AliyunPrivateDataCenterBase$4$1$AjcClosure5 extends AroundClosure {
  public AliyunPrivateDataCenterBase$4$1$AjcClosure5(Object[] state) { super(state); }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    AliyunPrivateDataCenterBase$4$1.fail_aroundBody4((AliyunPrivateDataCenterBase$4$1)args[0], (ErrorCode)closureState[1]);
    return null;
  }
}
