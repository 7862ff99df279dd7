/*
 * Around-closure for the APIUpdatePrimaryStorageMsg path. Unlike the message handlers, its state
 * holds four slots: instance, message, the ReturnValueCompletion and the join point. On proceed,
 * run passes them to access$8_aroundBody90 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageMsg;

public class AliyunNasPrimaryStorageBase$AjcClosure91 extends AroundClosure {
   public AliyunNasPrimaryStorageBase$AjcClosure91(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunNasPrimaryStorageBase.access$8_aroundBody90((AliyunNasPrimaryStorageBase)state[0], (APIUpdatePrimaryStorageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
