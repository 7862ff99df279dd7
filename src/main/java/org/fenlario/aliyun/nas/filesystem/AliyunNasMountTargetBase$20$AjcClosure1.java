/*
 * Closure through which the async-backup around advice on AliyunNasMountTargetBase$20.handle
 * proceeds into handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$20$AjcClosure1 extends AroundClosure {
   public AliyunNasMountTargetBase$20$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The handler comes from the proceed arguments, and the error code and data map come from
      // state slots 1 and 2.
      AliyunNasMountTargetBase$20.handle_aroundBody0((AliyunNasMountTargetBase$20)args[0], (ErrorCode)state[1], (Map)state[2]);
      return null;
   }
}
