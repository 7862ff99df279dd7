/*
 * Replays a createVolume call through AspectJ around advice, passing the saved target, the
 * InstantiateVolumeOnPrimaryStorageMsg, a ReturnValueCompletion and the join point into
 * createVolume_aroundBody6.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure7 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure7(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Always returns null, so any value has to travel through the ReturnValueCompletion in slot 2
   * rather than through run's result.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.createVolume_aroundBody6( (AliyunEbsPrimaryStorageBase) state[0], (InstantiateVolumeOnPrimaryStorageMsg) state[1], (ReturnValueCompletion) state[2], ( org.aspectj.lang.JoinPoint) state[3]);return null; }
}
