/*
 * AroundClosure that the async-backup around advice calls to run the reply callback's real body.
 * It hands that body the callback and the reply.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageFactory$3$AjcClosure1 extends AroundClosure {

   public AliyunEbsPrimaryStorageFactory$3$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      // The callback comes from the advice's argument array and the reply from the state captured
      // when the closure was built.
      AliyunEbsPrimaryStorageFactory$3.run_aroundBody0((AliyunEbsPrimaryStorageFactory$3)args[0], (MessageReply)state[1]);
      return null;
   }
}
