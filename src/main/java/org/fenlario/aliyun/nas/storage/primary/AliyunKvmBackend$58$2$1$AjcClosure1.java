/*
 * Lets advice run AliyunKvmBackend$58$2$1.run_aroundBody0, taking the callback from the run
 * arguments and the reply from captured state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmBackend$58$2$1$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$58$2$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunKvmBackend$58$2$1.run_aroundBody0((AliyunKvmBackend$58$2$1)args[0], (MessageReply)state[1]);
      return null;
   }
}
