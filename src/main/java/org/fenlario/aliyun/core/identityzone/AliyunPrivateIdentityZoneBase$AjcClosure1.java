/*
 * Closure whose run calls syncIdentityFromRemoteBody from its state alone: slot 0 holds the base,
 * slot 1 the APISyncIdentityFromRemoteMsg and slot 2 the join point. The run arguments go unread
 * and null is returned.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.identityzone.APISyncIdentityFromRemoteMsg;

public class AliyunPrivateIdentityZoneBase$AjcClosure1 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase.syncIdentityFromRemoteBody((AliyunPrivateIdentityZoneBase)state[0], (APISyncIdentityFromRemoteMsg)state[1], (JoinPoint)state[2]);
    return null;
  }
}
