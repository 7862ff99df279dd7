/*
 * Routes a GetVolumeSnapshotEncryptedOnPrimaryStorageMsg through AspectJ around advice, replaying
 * the saved target, message and join point into handle_aroundBody80.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.primary.GetVolumeSnapshotEncryptedOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure81 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure81(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Any reply has to come from the handler body, since run always returns null.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody80( (AliyunEbsPrimaryStorageBase) state[0], (GetVolumeSnapshotEncryptedOnPrimaryStorageMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
