/*
 * Closure whose run calls AliyunPrivateIdentityZoneBase$4$1.finishSuccess with the completion from
 * args[0] and the zone name from state slot 1, returning null.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunPrivateIdentityZoneBase$4$1$AjcClosure1 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$4$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$4$1.finishSuccess((AliyunPrivateIdentityZoneBase$4$1)args[0], (String)state[1]);
    return null;
  }
}
