/*
 * Passes an around-advice proceed call on to AliyunKvmBackend$58$1$1.success_aroundBody2 and
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$1$1$AjcClosure3
  extends AroundClosure
{
  public AliyunKvmBackend$58$1$1$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The target is taken from run's args, while the CreateMountDomainProperty is read from
    // state[1], which was set at construction.
    AliyunKvmBackend$58$1$1 completion = ((AliyunKvmBackend$58$1$1)args[0]);
    Object[] state = this.state;
    AliyunKvmBackend$58$1$1.success_aroundBody2(completion, (CreateMountDomainProperty)state[1]);return null;
  }
}
