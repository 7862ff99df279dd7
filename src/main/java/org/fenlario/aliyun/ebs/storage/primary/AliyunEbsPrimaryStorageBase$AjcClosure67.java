/*
 * Replays an installTdcPkg call for one HostInventory through AspectJ around advice, feeding the
 * saved target, host, Completion and join point into installTdcPkg_aroundBody66.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.Completion;
import org.fenlario.header.host.HostInventory;

public class AliyunEbsPrimaryStorageBase$AjcClosure67 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure67(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Slots 0 to 3 are read in order; args is ignored and null is returned.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.installTdcPkg_aroundBody66( (AliyunEbsPrimaryStorageBase) state[0], (HostInventory) state[1], (Completion) state[2], ( org.aspectj.lang.JoinPoint) state[3]);return null; }
}
