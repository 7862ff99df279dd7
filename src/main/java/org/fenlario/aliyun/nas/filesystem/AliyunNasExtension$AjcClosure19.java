/*
 * Around closure that runs deleteGroupRule_aroundBody18 when its advice proceeds, using arguments
 * captured at construction.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasExtension$AjcClosure19
  extends AroundClosure
{
  public AliyunNasExtension$AjcClosure19(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // State holds the extension, list, completion and join point at indexes 0 to 3; the body is
    // void, so run returns null.
    Object[] state = this.state;
    AliyunNasExtension.deleteGroupRule_aroundBody18((AliyunNasExtension)state[0], (List)state[1], (Completion)state[2], (JoinPoint)state[3]);
    return null;
  }
}
