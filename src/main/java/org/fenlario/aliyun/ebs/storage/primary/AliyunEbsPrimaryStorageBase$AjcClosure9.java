/*
 * Routes an InstantiateVolumeOnPrimaryStorageMsg handler call through AspectJ around advice,
 * replaying the saved target, message and join point into handle_aroundBody8.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure9 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure9(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Unlike the createVolume closure for the same message type, this one expects no completion
   * slot.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody8( (AliyunEbsPrimaryStorageBase) state[0], (InstantiateVolumeOnPrimaryStorageMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
