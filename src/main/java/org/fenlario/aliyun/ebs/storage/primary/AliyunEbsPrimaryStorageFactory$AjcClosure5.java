/*
 * AroundClosure that the async-safe advice calls to run the access$2 body. Every argument,
 * including the join point, comes from the captured state, and the void result comes back as null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.host.HostInventory;

public class AliyunEbsPrimaryStorageFactory$AjcClosure5 extends AroundClosure {

   public AliyunEbsPrimaryStorageFactory$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AliyunEbsPrimaryStorageFactory.access$2_aroundBody4((AliyunEbsPrimaryStorageFactory)state[0], (HostInventory)state[1], (String)state[2], (Completion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
