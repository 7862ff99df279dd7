/*
 * Closure whose run calls AliyunPrivateIdentityZoneBase$2.replyCallback with the callback from
 * args[0] and the bus reply from state slot 1, and returns null.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunPrivateIdentityZoneBase$2$AjcClosure1 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$2$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$2.replyCallback((AliyunPrivateIdentityZoneBase$2)args[0], (MessageReply)state[1]);
    return null;
  }
}
