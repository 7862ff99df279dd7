/*
 * Resumes a reply-callback body with no JoinPoint. The callback is taken from the array passed to
 * run, while the reply comes from stored state slot 1, and both go to run_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmBackend$ImageCache$1$1$1$1$AjcClosure1 extends AroundClosure {
   public AliyunKvmBackend$ImageCache$1$1$1$1$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend$ImageCache$1$1$1$1.run_aroundBody0((AliyunKvmBackend$ImageCache$1$1$1$1)os[0], (MessageReply)state[1]);
      return null;
   }
}
