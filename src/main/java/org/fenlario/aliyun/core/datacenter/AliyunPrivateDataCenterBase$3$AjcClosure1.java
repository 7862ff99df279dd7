/*
 * Lets the around advice in AliyunPrivateDataCenterBase$3.handle proceed into the body that fails
 * the completion with the captured error code.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

// Around-advice closure that runs the original handle body
public class AliyunPrivateDataCenterBase$3$AjcClosure1 extends AroundClosure {
  public AliyunPrivateDataCenterBase$3$AjcClosure1(Object[] state) { super(state); }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    // The receiver comes from args[0], and the error code and map come from captured slots 1 and
    // 2, because slot 0 is the handler.
    AliyunPrivateDataCenterBase$3.handle_aroundBody0((AliyunPrivateDataCenterBase$3)args[0], (ErrorCode)closureState[1], (Map)closureState[2]);
    return null;
  }
}
