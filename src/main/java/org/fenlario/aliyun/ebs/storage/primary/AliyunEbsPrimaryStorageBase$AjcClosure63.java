/*
 * Carries a capacity-recalculation message through AspectJ around advice, replaying the saved
 * target, message and join point into handle_aroundBody62 when the advice proceeds.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure63 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure63(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Casts each state slot to its expected type; a wrongly shaped array fails with
   * ClassCastException or ArrayIndexOutOfBoundsException.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody62( (AliyunEbsPrimaryStorageBase) state[0], (RecalculatePrimaryStorageCapacityMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
