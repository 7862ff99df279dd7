/*
 * Closure whose run calls AliyunPrivateIdentityZoneBase$3$1$1.completeSuccess with the completion
 * from args[0] and the property list from state slot 1, and returns null.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunPrivateIdentityZoneBase$3$1$1$AjcClosure3 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$3$1$1$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$3$1$1.completeSuccess((AliyunPrivateIdentityZoneBase$3$1$1)args[0], (List)state[1]);
    return null;
  }
}
