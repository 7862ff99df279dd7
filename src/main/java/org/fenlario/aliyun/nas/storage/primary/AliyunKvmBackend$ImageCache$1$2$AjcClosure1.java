/*
 * Around-closure that, when the around advice proceeds, calls success_aroundBody0 with the target
 * from args[0] and the CheckBitsRsp captured in state slot 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$ImageCache$1$2$AjcClosure1 extends AroundClosure
{

  public Object
  run(Object[] args)
  {
    Object[] state = getState();

    AliyunKvmBackend$ImageCache$1$2.success_aroundBody0((AliyunKvmBackend$ImageCache$1$2) args[0], (AliyunKvmBackend.CheckBitsRsp) state[1]);

    return null;
  }

  public AliyunKvmBackend$ImageCache$1$2$AjcClosure1(Object[] state)
  {
    super(state);
  }
}
