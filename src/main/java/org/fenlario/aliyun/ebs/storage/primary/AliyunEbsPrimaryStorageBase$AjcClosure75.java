/*
 * Replays a pingHook call through AspectJ around advice, passing the saved target, Completion and
 * join point into pingHook_aroundBody74.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.Completion;

public class AliyunEbsPrimaryStorageBase$AjcClosure75 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure75(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Expects a three-slot state array; null is returned regardless.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.pingHook_aroundBody74( (AliyunEbsPrimaryStorageBase) state[0], (Completion) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
