/*
 * Around closure that runs syncAliyunNasFS_aroundBody2 when its advice proceeds, using arguments
 * captured at construction.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.identity.SessionInventory;

public class AliyunNasExtension$AjcClosure3
  extends AroundClosure
{
  public AliyunNasExtension$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // State holds the extension, UUID string, session, return-value completion and join point at
    // indexes 0 to 4; run returns null.
    Object[] state = this.state;
    AliyunNasExtension.syncAliyunNasFS_aroundBody2((AliyunNasExtension)state[0], (String)state[1], (SessionInventory)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
    return null;
  }
}
