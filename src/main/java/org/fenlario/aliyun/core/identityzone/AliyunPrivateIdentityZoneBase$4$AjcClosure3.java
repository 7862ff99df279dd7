/*
 * Closure whose run calls AliyunPrivateIdentityZoneBase$4.runLogged with the task from args[0] and
 * the SyncTaskChain from state slot 1, and returns null.
 */
package org.fenlario.aliyun.core.identityzone;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunPrivateIdentityZoneBase$4$AjcClosure3 extends AroundClosure {
  public AliyunPrivateIdentityZoneBase$4$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunPrivateIdentityZoneBase$4.runLogged((AliyunPrivateIdentityZoneBase$4)args[0], (SyncTaskChain)state[1]);
    return null;
  }
}
