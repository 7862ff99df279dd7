/*
 * This is the around closure for the snapshot import reply. It casts the first run argument to the
 * import callback and saved state entry one to the reply, then runs the static body.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$1$3$1$1$AjcClosure1 extends AroundClosure {
  public AliyunEbsPrimaryStorageBase$1$3$1$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunEbsPrimaryStorageBase$1$3$1$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$1$3$1$1) args[0], (MessageReply) state[1]);
    return null;
  }
}
