/*
 * Carries the arguments of a createRootVolume call for an
 * InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg. When run, it casts the four stored slots
 * back to their types and calls createRootVolume_aroundBody64, which receives its result through
 * the ReturnValueCompletion rather than a return value.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;

public class AliyunKvmBackend$AjcClosure65 extends AroundClosure {
   public AliyunKvmBackend$AjcClosure65(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      AliyunKvmBackend.createRootVolume_aroundBody64((AliyunKvmBackend)state[0], (InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
