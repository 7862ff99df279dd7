/*
 * Outer around closure on the success path: proceeding runs success_aroundBody2, which adds
 * single-call advice around the trigger call.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$9$1$AjcClosure3
  extends AroundClosure
{
  public AliyunNasExtension$9$1$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    AliyunNasExtension$9$1.success_aroundBody2((AliyunNasExtension$9$1)args[0]);
    return null;
  }
}
