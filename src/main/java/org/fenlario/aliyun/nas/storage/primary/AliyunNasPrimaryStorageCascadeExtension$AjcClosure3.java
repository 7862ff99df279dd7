/*
 * Around-closure that AsyncSafeAspect proceeds through for handleRemoteDeletion. run casts state
 * slots 0 to 3 back to extension, action, completion and join point, calls
 * handleRemoteDeletionBody and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.header.core.Completion;

public class AliyunNasPrimaryStorageCascadeExtension$AjcClosure3 extends AroundClosure {
   public AliyunNasPrimaryStorageCascadeExtension$AjcClosure3(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageCascadeExtension.handleRemoteDeletionBody((AliyunNasPrimaryStorageCascadeExtension)state[0], (CascadeAction)state[1], (Completion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
