/*
 * Closure given to the async-backup advice by the delete callback's run; it calls run_aroundBody0,
 * which continues the rollback whatever the delete reply says.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$49$1$2$AjcClosure1 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$49$1$2$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$49$1$2.run_aroundBody0((AliyunEbsPrimaryStorageBase$49$1$2)os[0], (MessageReply)state[1]);
      return null;
   }
}
