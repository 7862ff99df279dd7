/*
 * Lets AsyncBackupAspect's around advice continue into run_aroundBody0 of
 * AliyunEbsPrimaryStorageBase$19, taking the callback from args[0] and the reply from state slot
 * 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$19$AjcClosure1 extends AroundClosure {
  public AliyunEbsPrimaryStorageBase$19$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = getState();
    AliyunEbsPrimaryStorageBase$19.run_aroundBody0((AliyunEbsPrimaryStorageBase$19)args[0], (MessageReply)state[1]);
    return null;
  }
}
