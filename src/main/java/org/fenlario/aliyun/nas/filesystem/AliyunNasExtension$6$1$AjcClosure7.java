/*
 * Closure for AliyunNasExtension$6$1.fail: run takes the completion from args[0] and the error
 * code from state slot 1, then calls fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$6$1$AjcClosure7 extends AroundClosure {
  public AliyunNasExtension$6$1$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunNasExtension$6$1.fail_aroundBody6((AliyunNasExtension$6$1)args[0],(ErrorCode)state[1]);
    return null;
  }
}
