/*
 * Wraps the create-access-group callback body for the AsyncBackupAspect around advice. It passes
 * the callback from the arguments and the reply from the captured array to run_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasMountTargetBase$10$1$AjcClosure1 extends AroundClosure {
   public AliyunNasMountTargetBase$10$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])((Object[])this.state);
      AliyunNasMountTargetBase$10$1.run_aroundBody0((AliyunNasMountTargetBase$10$1)args[0], (MessageReply)state[1]);
      return null;
   }
}
