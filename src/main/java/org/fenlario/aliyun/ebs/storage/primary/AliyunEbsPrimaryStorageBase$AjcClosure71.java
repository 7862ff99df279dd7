/*
 * Replays the list-taking installTdcPkg overload through AspectJ around advice, feeding the saved
 * target, raw List, String, Completion and join point into installTdcPkg_aroundBody70.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.Completion;

public class AliyunEbsPrimaryStorageBase$AjcClosure71 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure71(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Differs from the HostInventory closure only in slot types; slot 1 must hold a List.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.installTdcPkg_aroundBody70( (AliyunEbsPrimaryStorageBase) state[0], (java.util.List) state[1], (java.lang.String) state[2], (Completion) state[3], ( org.aspectj.lang.JoinPoint) state[4]);return null; }
}
