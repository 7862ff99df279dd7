/*
 * Wraps the reply-handling body of the get-mount-target callback for the AsyncBackupAspect around
 * advice. run takes the callback from the passed arguments and the reply from the array captured
 * at construction.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasMountTargetBase$1$AjcClosure1 extends AroundClosure {
   public AliyunNasMountTargetBase$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])((Object[])this.state);
      AliyunNasMountTargetBase$1.run_aroundBody0((AliyunNasMountTargetBase$1)args[0], (MessageReply)state[1]);
      return null;
   }
}
