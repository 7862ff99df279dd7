/*
 * Replays a syncPhysicalCapacity call through AspectJ around advice, feeding the saved target,
 * ReturnValueCompletion and join point into syncPhysicalCapacity_aroundBody76.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.ReturnValueCompletion;

public class AliyunEbsPrimaryStorageBase$AjcClosure77 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure77(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Returns null, so any computed value can only come back through the ReturnValueCompletion in
   * slot 1.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.syncPhysicalCapacity_aroundBody76( (AliyunEbsPrimaryStorageBase) state[0], (ReturnValueCompletion) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
