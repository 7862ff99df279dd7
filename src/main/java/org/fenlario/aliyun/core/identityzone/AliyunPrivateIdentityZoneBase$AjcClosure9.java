/*
 * Closure whose run calls addIdentityZoneFromRemoteBody from its state alone: slot 0 holds the
 * base, slot 1 the APIAddIdentityZoneFromRemoteMsg and slot 2 the join point. The run arguments go
 * unread and null is returned.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteMsg;

public class AliyunPrivateIdentityZoneBase$AjcClosure9 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase.addIdentityZoneFromRemoteBody((AliyunPrivateIdentityZoneBase)state[0], (APIAddIdentityZoneFromRemoteMsg)state[1], (JoinPoint)state[2]);
    return null;
  }
}
