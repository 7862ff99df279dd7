/*
 * Wraps the flow error-handler body for the AsyncBackupAspect around advice. It passes the handler
 * from the arguments, and the error code and flow data from the captured array.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$12$AjcClosure1 extends AroundClosure {
   public AliyunNasMountTargetBase$12$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])((Object[])this.state);
      AliyunNasMountTargetBase$12.handle_aroundBody0((AliyunNasMountTargetBase$12)args[0], (ErrorCode)state[1], (Map)state[2]);
      return null;
   }
}
