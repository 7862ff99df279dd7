/*
 * Closure whose run calls AliyunPrivateIdentityZoneBase$1.replyError with the completion from
 * args[0] and the ErrorCode kept in state slot 1, and returns null.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunPrivateIdentityZoneBase$1$AjcClosure5 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$1$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$1.replyError((AliyunPrivateIdentityZoneBase$1)args[0], (ErrorCode)state[1]);
    return null;
  }
}
