/*
 * AspectJ around-closure for the ReMountHostToNasMsg handler. When the around advice proceeds, run
 * takes the base instance, message and join point from its state array and calls
 * handle_aroundBody70.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure71 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure71(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot order is fixed: 0 instance, 1 message, 2 join point; run always returns null.
      AliyunNasPrimaryStorageBase.handle_aroundBody70((AliyunNasPrimaryStorageBase)state[0], (ReMountHostToNasMsg)state[1], (JoinPoint)state[2]);
      return null;
   }
}
