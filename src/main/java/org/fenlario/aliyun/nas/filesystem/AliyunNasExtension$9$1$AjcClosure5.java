/*
 * Innermost closure on the failure path: proceeding fails the flow trigger through
 * fail_aroundBody4, using the error code held at captured state index 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$9$1$AjcClosure5
  extends AroundClosure
{
  public AliyunNasExtension$9$1$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    AliyunNasExtension$9$1.fail_aroundBody4((AliyunNasExtension$9$1)args[0], (ErrorCode)state[1]);
    return null;
  }
}
