/*
 * This around closure runs the second success body. It casts the first run argument to the
 * AliyunEbsPrimaryStorageBase$1$5$1$1 target and saved state entry one to the physical capacity
 * usage, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class AliyunEbsPrimaryStorageBase$1$5$1$1$AjcClosure3 extends AroundClosure {
  public AliyunEbsPrimaryStorageBase$1$5$1$1$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunEbsPrimaryStorageBase$1$5$1$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$1$5$1$1) args[0], (PrimaryStorageBase.PhysicalCapacityUsage) state[1]);
    return null;
  }
}
