/*
 * Routes a TakeSnapshotMsg handler call through AspectJ around advice, replaying the saved target,
 * message and join point into handle_aroundBody96.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.primary.TakeSnapshotMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure97 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure97(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Takes three slots with no Completion, unlike the takeSnapshot closure for the same message.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody96( (AliyunEbsPrimaryStorageBase) state[0], (TakeSnapshotMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
