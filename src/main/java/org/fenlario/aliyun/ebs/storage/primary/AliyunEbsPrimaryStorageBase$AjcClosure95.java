/*
 * Routes a CheckSnapshotMsg through AspectJ around advice, replaying the saved target, message and
 * join point into handle_aroundBody94.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.primary.CheckSnapshotMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure95 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure95(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Reads slots 0 to 2 of super.state and always returns null.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody94( (AliyunEbsPrimaryStorageBase) state[0], (CheckSnapshotMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
