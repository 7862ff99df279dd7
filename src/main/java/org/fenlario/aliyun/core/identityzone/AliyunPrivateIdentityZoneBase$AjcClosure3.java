/*
 * Closure whose run calls getIdentityZoneFromRemoteBody from its state alone: slot 0 holds the
 * base, slot 1 the APIGetIdentityZoneFromRemoteMsg and slot 2 the join point. The run arguments go
 * unread and null is returned.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.identityzone.APIGetIdentityZoneFromRemoteMsg;

public class AliyunPrivateIdentityZoneBase$AjcClosure3 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase.getIdentityZoneFromRemoteBody((AliyunPrivateIdentityZoneBase)state[0], (APIGetIdentityZoneFromRemoteMsg)state[1], (JoinPoint)state[2]);
    return null;
  }
}
