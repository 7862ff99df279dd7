/*
 * Around-advice closure whose run casts args[0] to DeleteDataCenterCompletion, hands it to that
 * class's static successBody and returns null.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original success body
public class AliyunPrivateDataCenterBase$5$1$AjcClosure1 extends AroundClosure {
  public AliyunPrivateDataCenterBase$5$1$AjcClosure1(Object[] state) { super(state); }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    DeleteDataCenterCompletion.successBody((DeleteDataCenterCompletion)args[0]);
    return null;
  }
}
