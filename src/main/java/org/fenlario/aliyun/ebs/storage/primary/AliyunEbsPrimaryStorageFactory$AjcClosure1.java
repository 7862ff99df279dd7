/*
 * AroundClosure that the transaction advice calls to run the storage query body for a host. The
 * body's list of primary storages becomes the advice result.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.host.HostInventory;

public class AliyunEbsPrimaryStorageFactory$AjcClosure1 extends AroundClosure {

   public AliyunEbsPrimaryStorageFactory$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      return AliyunEbsPrimaryStorageFactory.getPrimaryStorageHostShouldMount_aroundBody0((AliyunEbsPrimaryStorageFactory)args[0], (HostInventory)state[1]);
   }
}
