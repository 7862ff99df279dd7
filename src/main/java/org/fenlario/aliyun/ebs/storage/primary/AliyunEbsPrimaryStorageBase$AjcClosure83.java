/*
 * Replays a createVolumeFromSnapshot call through AspectJ around advice, feeding the saved target,
 * VolumeInventory, VolumeSnapshotInventory, ReturnValueCompletion and join point into
 * createVolumeFromSnapshot_aroundBody82.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunEbsPrimaryStorageBase$AjcClosure83 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure83(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Slot order is fixed, with volume in 1, snapshot in 2 and completion in 3; a mismatched
   * non-null slot fails its cast with ClassCastException.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.createVolumeFromSnapshot_aroundBody82( (AliyunEbsPrimaryStorageBase) state[0], (VolumeInventory) state[1], (VolumeSnapshotInventory) state[2], (ReturnValueCompletion) state[3], ( org.aspectj.lang.JoinPoint) state[4]);return null; }
}
