/*
 * Wraps a root-volume reinit call for AspectJ around advice, storing the call's arguments as
 * closure state and replaying them into reinitVolume_aroundBody58 when the advice proceeds.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure59 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure59(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Reads super.state rather than args, in slot order 0 to 3, and always returns null.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.reinitVolume_aroundBody58( (AliyunEbsPrimaryStorageBase) state[0], (ReInitRootVolumeFromTemplateOnPrimaryStorageMsg) state[1], (Completion) state[2], ( org.aspectj.lang.JoinPoint) state[3]);return null; }
}
