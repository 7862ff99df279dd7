/*
 * Routes a CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg through AspectJ around advice,
 * replaying the saved target, message and join point into handle_aroundBody84.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure85 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure85(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Uses three state slots; the caller-supplied args array is not read.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody84( (AliyunEbsPrimaryStorageBase) state[0], (CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
