/*
 * Replays an attachHook call through AspectJ around advice, feeding the saved target, a String, a
 * Completion and the join point into attachHook_aroundBody72.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.Completion;

public class AliyunEbsPrimaryStorageBase$AjcClosure73 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure73(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Reads slots 0 to 3 in order; args is unused and the return is always null.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.attachHook_aroundBody72( (AliyunEbsPrimaryStorageBase) state[0], (java.lang.String) state[1], (Completion) state[2], ( org.aspectj.lang.JoinPoint) state[3]);return null; }
}
