/*
 * Around-closure whose run calls success_aroundBody2 on args[0], the layer that wraps the trigger
 * call in the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DownloadBitsCompletionAjcClosure3 extends AroundClosure
{

  public Object
  run(Object[] args)
  {
    Object[] state = getState();

    DownloadBitsCompletion.success_aroundBody2((DownloadBitsCompletion) args[0]);

    return null;
  }

  public DownloadBitsCompletionAjcClosure3(Object[] state)
  {
    super(state);
  }
}
