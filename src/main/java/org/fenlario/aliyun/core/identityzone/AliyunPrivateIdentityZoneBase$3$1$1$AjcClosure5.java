/*
 * Closure whose run calls AliyunPrivateIdentityZoneBase$3$1$1.triggerFail with the completion from
 * args[0] and the ErrorCode from state slot 1, and returns null.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunPrivateIdentityZoneBase$3$1$1$AjcClosure5 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$3$1$1$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$3$1$1.triggerFail((AliyunPrivateIdentityZoneBase$3$1$1)args[0], (ErrorCode)state[1]);
    return null;
  }
}
