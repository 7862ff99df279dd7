/*
 * Closure whose run calls accessSyncEbsIdentityZoneBody from its state alone: slot 0 holds the
 * base, slot 1 the DataCenterVO, slot 2 the completion and slot 3 the join point. run's own
 * arguments go unread and null is returned.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.datacenter.DataCenterVO;

public class AliyunPrivateIdentityZoneBase$AjcClosure11 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$AjcClosure11(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase.accessSyncEbsIdentityZoneBody((AliyunPrivateIdentityZoneBase)state[0], (DataCenterVO)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
    return null;
  }
}
