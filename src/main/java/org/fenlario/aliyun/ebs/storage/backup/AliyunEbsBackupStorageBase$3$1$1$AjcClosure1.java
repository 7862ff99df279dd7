/*
 * Closure whose proceed runs run_aroundBody0 of the nested message-reply handler, taking the
 * handler from slot 0 of run's array and the message reply from slot 1 of the captured state.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsBackupStorageBase$3$1$1$AjcClosure1 extends AroundClosure {
  public AliyunEbsBackupStorageBase$3$1$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunEbsBackupStorageBase$3$1$1.run_aroundBody0((AliyunEbsBackupStorageBase$3$1$1)args[0], (MessageReply)state[1]);
    return null;
  }
}
