/*
 * Lets AspectJ around advice proceed into the handler for a root-volume reinit message, passing
 * the saved target, message and join point into handle_aroundBody60.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure61 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure61(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Uses state slots 0 to 2, ignores args and always returns null.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody60( (AliyunEbsPrimaryStorageBase) state[0], (ReInitRootVolumeFromTemplateOnPrimaryStorageMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
