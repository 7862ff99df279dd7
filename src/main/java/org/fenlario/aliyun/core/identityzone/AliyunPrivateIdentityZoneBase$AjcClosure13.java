/*
 * Closure whose run calls accessCreateIdentityZoneBody from its state: base, zone id, data center
 * uuid, completion and join point sit in slots 0 to 4. run's arguments go unread and it returns
 * null.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;

public class AliyunPrivateIdentityZoneBase$AjcClosure13 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$AjcClosure13(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase.accessCreateIdentityZoneBody((AliyunPrivateIdentityZoneBase)state[0], (String)state[1], (String)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
    return null;
  }
}
