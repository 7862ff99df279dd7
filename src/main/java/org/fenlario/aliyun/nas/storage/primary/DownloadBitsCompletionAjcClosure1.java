/*
 * Around-closure whose run calls success_aroundBody0 on the completion passed as args[0], the
 * innermost step that advances the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DownloadBitsCompletionAjcClosure1 extends AroundClosure
{

  public Object
  run(Object[] args)
  {
    Object[] state = getState();

    DownloadBitsCompletion.success_aroundBody0((DownloadBitsCompletion) args[0]);

    return null;
  }

  public DownloadBitsCompletionAjcClosure1(Object[] state)
  {
    super(state);
  }
}
