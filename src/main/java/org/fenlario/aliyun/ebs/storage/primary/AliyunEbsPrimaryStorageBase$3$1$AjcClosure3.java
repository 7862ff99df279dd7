/*
 * Closure that resumes success_aroundBody2 of AliyunEbsPrimaryStorageBase$3$1, passing the
 * instance from args[0] and the VolumeInventory stored as state[1]; it returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunEbsPrimaryStorageBase$3$1$AjcClosure3 extends AroundClosure {
   public AliyunEbsPrimaryStorageBase$3$1$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunEbsPrimaryStorageBase$3$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$3$1)args[0], (VolumeInventory)state[1]);
      return null;
   }
}
