/*
 * Closure whose run calls AliyunPrivateIdentityZoneBase$3$3.failFlow with the handler from
 * args[0], the ErrorCode from state slot 1 and the flow data map from state slot 2.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunPrivateIdentityZoneBase$3$3$AjcClosure1 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$3$3$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$3$3.failFlow((AliyunPrivateIdentityZoneBase$3$3)args[0], (ErrorCode)state[1], (Map)state[2]);
    return null;
  }
}
