/*
 * Around-closure that AsyncSafeAspect proceeds through for asyncCascade. run casts the four state
 * slots back to extension, action, completion and join point, calls asyncCascadeBody with them and
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.header.core.Completion;

public class AliyunNasPrimaryStorageCascadeExtension$AjcClosure1 extends AroundClosure {
   public AliyunNasPrimaryStorageCascadeExtension$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageCascadeExtension.asyncCascadeBody((AliyunNasPrimaryStorageCascadeExtension)state[0], (CascadeAction)state[1], (Completion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
