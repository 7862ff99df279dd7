/*
 * Closure whose run calls AliyunPrivateIdentityZoneBase$4$1.completeSuccess with the completion
 * from args[0] and the zone name from state slot 1, returning null.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunPrivateIdentityZoneBase$4$1$AjcClosure3 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$4$1$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$4$1.completeSuccess((AliyunPrivateIdentityZoneBase$4$1)args[0], (String)state[1]);
    return null;
  }
}
