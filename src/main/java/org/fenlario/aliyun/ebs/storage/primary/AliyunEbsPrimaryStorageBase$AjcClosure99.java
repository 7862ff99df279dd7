/*
 * Replays a commitVolume call through AspectJ around advice, feeding the saved target,
 * CommitVolumeAsImageMsg, ReturnValueCompletion and join point into commitVolume_aroundBody98.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure99 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure99(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Returns null, so any result must travel through the ReturnValueCompletion in slot 2.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.commitVolume_aroundBody98( (AliyunEbsPrimaryStorageBase) state[0], (CommitVolumeAsImageMsg) state[1], (ReturnValueCompletion) state[2], ( org.aspectj.lang.JoinPoint) state[3]);return  null; }
}
