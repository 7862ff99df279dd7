/*
 * AroundClosure that the async-safe advice calls to run the runInstall body. Every argument,
 * including the join point, comes from the state captured when runInstall built it. The body's
 * void result comes back as null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.host.HostInventory;

public class AliyunEbsPrimaryStorageFactory$AjcClosure3 extends AroundClosure {

   public AliyunEbsPrimaryStorageFactory$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AliyunEbsPrimaryStorageFactory.runInstall_aroundBody2((AliyunEbsPrimaryStorageFactory)state[0], (HostInventory)state[1], (String)state[2], (Completion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
