/*
 * Lets an around advice continue into success_aroundBody0 of AliyunEbsPrimaryStorageBase$2$2$1$1,
 * taking the callback from args[0] and the PhysicalCapacityUsage from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class AliyunEbsPrimaryStorageBase$2$2$1$1$AjcClosure1 extends AroundClosure {
  public AliyunEbsPrimaryStorageBase$2$2$1$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = getState();
    AliyunEbsPrimaryStorageBase$2$2$1$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$2$2$1$1)args[0], (PrimaryStorageBase.PhysicalCapacityUsage)state[1]);
    return null;
  }
}
