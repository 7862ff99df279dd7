package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$7$1$1$1$AjcClosure3 extends AroundClosure {
  public AliyunNasExtension$7$1$1$1$AjcClosure3(Object[] args) {
    super(args);
  }

  /**
   * Calls MountTargetRunnerCompletion.successGuarded on the instance in args[0]. The closure always returns null.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    MountTargetRunnerCompletion.successGuarded((MountTargetRunnerCompletion)args[0]);
    return null;
  }
}
