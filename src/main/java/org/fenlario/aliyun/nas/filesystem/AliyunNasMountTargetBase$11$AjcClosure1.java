/*
 * Wraps the done-handler body for the AsyncBackupAspect around advice. It passes the handler from
 * the arguments and the flow data from the captured array.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$11$AjcClosure1 extends AroundClosure {
   public AliyunNasMountTargetBase$11$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])((Object[])this.state);
      AliyunNasMountTargetBase$11.handle_aroundBody0((AliyunNasMountTargetBase$11)args[0], (Map)state[1]);
      return null;
   }
}
