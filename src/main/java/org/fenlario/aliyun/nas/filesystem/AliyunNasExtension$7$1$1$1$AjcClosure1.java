package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$7$1$1$1$AjcClosure1 extends AroundClosure {
  public AliyunNasExtension$7$1$1$1$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * Calls MountTargetRunnerCompletion.successBody on the instance taken from args[0]. Nothing else is read.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    MountTargetRunnerCompletion.successBody((MountTargetRunnerCompletion)args[0]);
    return null;
  }
}
