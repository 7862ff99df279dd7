/*
 * Holds the arguments of one intercepted call in its state array and, when run, casts them back
 * and passes them to the static AliyunKvmBackend.mountCommonPath_aroundBody56, returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunKvmBackend$AjcClosure57 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure57(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.mountCommonPath_aroundBody56((AliyunKvmBackend)state[0], (String)state[1], (Completion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
