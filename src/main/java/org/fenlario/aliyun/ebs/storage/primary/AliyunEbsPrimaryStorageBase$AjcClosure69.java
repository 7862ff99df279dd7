/*
 * Replays an installTdc call through AspectJ around advice, feeding the saved target, a raw List,
 * a String, a Completion and the join point into installTdc_aroundBody68.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.Completion;

public class AliyunEbsPrimaryStorageBase$AjcClosure69 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure69(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * The List cast is unchecked, so element types are checked only where the body uses them.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.installTdc_aroundBody68( (AliyunEbsPrimaryStorageBase) state[0], (java.util.List) state[1], (java.lang.String) state[2], (Completion) state[3], ( org.aspectj.lang.JoinPoint) state[4]);return null; }
}
