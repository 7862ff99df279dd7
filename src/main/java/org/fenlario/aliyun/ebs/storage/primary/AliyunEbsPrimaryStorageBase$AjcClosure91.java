/*
 * Routes a GetEbsDeviceIdInnerMsg through AspectJ around advice, replaying the saved target,
 * message and join point into handle_aroundBody90.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsDeviceIdInnerMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure91 extends org.aspectj.runtime.internal.AroundClosure   {
  public AliyunEbsPrimaryStorageBase$AjcClosure91(java.lang.Object[] args ) {
    super(args );
  }
  /**
   * Casts three state slots in order; args is ignored and null returned.
   */
  public java.lang.Object run(java.lang.Object[] args) { Object[] state = super.state; AliyunEbsPrimaryStorageBase.handle_aroundBody90( (AliyunEbsPrimaryStorageBase) state[0], (GetEbsDeviceIdInnerMsg) state[1], ( org.aspectj.lang.JoinPoint) state[2]);return null; }
}
