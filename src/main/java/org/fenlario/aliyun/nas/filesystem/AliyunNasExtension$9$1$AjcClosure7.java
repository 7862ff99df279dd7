/*
 * Outer closure on the failure path: proceeding runs fail_aroundBody6, which adds single-call
 * advice; the error code comes from captured state index 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$9$1$AjcClosure7
  extends AroundClosure
{
  public AliyunNasExtension$9$1$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    AliyunNasExtension$9$1.fail_aroundBody6((AliyunNasExtension$9$1)args[0], (ErrorCode)state[1]);
    return null;
  }
}
