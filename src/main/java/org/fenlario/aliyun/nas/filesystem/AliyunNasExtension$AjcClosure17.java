/*
 * Around closure that runs syncAliyunNasAccessgroup_aroundBody16 when its advice proceeds, using
 * arguments captured at construction.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;

public class AliyunNasExtension$AjcClosure17
  extends AroundClosure
{
  public AliyunNasExtension$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // State holds the extension, data center inventory, map, completion and join point at indexes
    // 0 to 4; run returns null.
    Object[] state = this.state;
    AliyunNasExtension.syncAliyunNasAccessgroup_aroundBody16((AliyunNasExtension)state[0], (DataCenterInventory)state[1], (Map)state[2], (Completion)state[3], (JoinPoint)state[4]);
    return null;
  }
}
