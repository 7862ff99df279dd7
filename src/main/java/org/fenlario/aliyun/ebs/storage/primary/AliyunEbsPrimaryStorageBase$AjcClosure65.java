/*
 * Lets AspectJ around advice resume the storage connect hook, passing the saved target,
 * PrimaryStorageBase.ConnectParam, Completion and join point into connectHook_aroundBody64.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.Completion;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class AliyunEbsPrimaryStorageBase$AjcClosure65 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure65(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Returns null whatever the body does; the Completion in slot 2 is passed through unchanged.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.connectHook_aroundBody64( (AliyunEbsPrimaryStorageBase) state[0], (PrimaryStorageBase.ConnectParam) state[1], (Completion) state[2], ( org.aspectj.lang.JoinPoint) state[3]);return null; }
}
