/*
 * Lets the done handler's around advice proceed into the body that reports success on the
 * completion.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original handle body
public class AliyunPrivateDataCenterBase$13$3$AjcClosure1 extends AroundClosure {
  public AliyunPrivateDataCenterBase$13$3$AjcClosure1(Object[] state) { super(state); }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    // The receiver comes from args[0] and the map from captured slot 1, because slot 0 holds the
    // handler.
    AliyunPrivateDataCenterBase$13$3.handle_aroundBody0((AliyunPrivateDataCenterBase$13$3)args[0], (Map)closureState[1]);
    return null;
  }
}
