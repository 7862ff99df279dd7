/*
 * Around closure that runs syncAliyunNasRule_aroundBody20 when its advice proceeds, using
 * arguments captured at construction.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasExtension$AjcClosure21
  extends AroundClosure
{
  public AliyunNasExtension$AjcClosure21(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // State holds the extension, access group inventory, map, completion and join point at indexes
    // 0 to 4.
    Object[] state = this.state;
    AliyunNasExtension.syncAliyunNasRule_aroundBody20((AliyunNasExtension)state[0], (AliyunNasAccessGroupInventory)state[1], (Map)state[2], (Completion)state[3], (JoinPoint)state[4]);
    return null;
  }
}
