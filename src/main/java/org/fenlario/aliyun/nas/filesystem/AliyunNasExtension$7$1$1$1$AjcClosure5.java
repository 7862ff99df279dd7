package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$7$1$1$1$AjcClosure5 extends AroundClosure {
  public AliyunNasExtension$7$1$1$1$AjcClosure5(Object[] args) {
    super(args);
  }

  /**
   * Passes the instance from args[0] and the error code from state[1] to MountTargetRunnerCompletion.failBody.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    MountTargetRunnerCompletion.failBody((MountTargetRunnerCompletion)args[0],(ErrorCode)state[1]);
    return null;
  }
}
