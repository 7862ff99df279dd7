/*
 * Routes a DetachIsoOnPrimaryStorageMsg through AspectJ around advice, replaying the saved target,
 * message and join point into handle_aroundBody86 when the advice proceeds.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.host.DetachIsoOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure87 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure87(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Null slots pass the casts unchanged; null is always returned.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody86( (AliyunEbsPrimaryStorageBase) state[0], (DetachIsoOnPrimaryStorageMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
