package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$7$1$1$1$AjcClosure7 extends AroundClosure {
  public AliyunNasExtension$7$1$1$1$AjcClosure7(Object[] args) {
    super(args);
  }

  /**
   * Passes the instance from args[0] and the error code from state[1] to MountTargetRunnerCompletion.failGuarded, then
   * returns null.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    MountTargetRunnerCompletion.failGuarded((MountTargetRunnerCompletion)args[0],(ErrorCode)state[1]);
    return null;
  }
}
