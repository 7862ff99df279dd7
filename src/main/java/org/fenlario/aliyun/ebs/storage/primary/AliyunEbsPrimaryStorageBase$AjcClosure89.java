/*
 * Routes a ResizeVolumeOnPrimaryStorageMsg through AspectJ around advice, replaying the saved
 * target, message and join point into handle_aroundBody88.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure89 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure89(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Reads slots 0 to 2 from super.state; its own args and return value carry nothing.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody88( (AliyunEbsPrimaryStorageBase) state[0], (ResizeVolumeOnPrimaryStorageMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
