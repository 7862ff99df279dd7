/*
 * Around closure that runs syncAliyunNasAccessgroupRule_aroundBody22 when its advice proceeds,
 * using arguments captured at construction.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasExtension$AjcClosure23
  extends AroundClosure
{
  public AliyunNasExtension$AjcClosure23(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // State holds the extension, list, map, completion and join point at indexes 0 to 4; run
    // returns null.
    Object[] state = this.state;
    AliyunNasExtension.syncAliyunNasAccessgroupRule_aroundBody22((AliyunNasExtension)state[0], (List)state[1], (Map)state[2], (Completion)state[3], (JoinPoint)state[4]);
    return null;
  }
}
