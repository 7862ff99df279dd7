/*
 * Closure whose run calls AliyunPrivateIdentityZoneBase$3$2.completeFlow with the handler from
 * args[0] and the flow data map from state slot 1, and returns null.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunPrivateIdentityZoneBase$3$2$AjcClosure1 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$3$2$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$3$2.completeFlow((AliyunPrivateIdentityZoneBase$3$2)args[0], (Map)state[1]);
    return null;
  }
}
