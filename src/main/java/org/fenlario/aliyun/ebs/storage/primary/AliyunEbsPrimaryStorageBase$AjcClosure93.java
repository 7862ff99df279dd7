/*
 * Replays a takeSnapshot call through AspectJ around advice, passing the saved target,
 * TakeSnapshotMsg, Completion and join point into takeSnapshot_aroundBody92.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure93 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure93(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Needs four slots, one more than the TakeSnapshotMsg handler closure, to hold the Completion in
   * slot 2.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.takeSnapshot_aroundBody92( (AliyunEbsPrimaryStorageBase) state[0], (TakeSnapshotMsg) state[1], (Completion) state[2], ( org.aspectj.lang.JoinPoint) state[3]);return null; }
}
