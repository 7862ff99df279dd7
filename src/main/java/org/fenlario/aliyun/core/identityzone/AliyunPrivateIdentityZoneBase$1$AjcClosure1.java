/*
 * Closure whose run forwards to AliyunPrivateIdentityZoneBase$1.replyInventories, taking the
 * completion from args[0] and the zone property list from state slot 1, then returns null.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunPrivateIdentityZoneBase$1$AjcClosure1 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$1.replyInventories((AliyunPrivateIdentityZoneBase$1)args[0], (List)state[1]);
    return null;
  }
}
