/*
 * Routes a ShrinkVolumeSnapshotOnPrimaryStorageMsg through AspectJ around advice, replaying the
 * saved target, message and join point into handle_aroundBody78 when the advice proceeds.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.snapshot.ShrinkVolumeSnapshotOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure79 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure79(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Reads slots 0 to 2 of super.state; args is ignored and null returned.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody78( (AliyunEbsPrimaryStorageBase) state[0], (ShrinkVolumeSnapshotOnPrimaryStorageMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
