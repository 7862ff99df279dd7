/*
 * Closure for the innermost success step: its run method casts the first element of the passed
 * array to the completion, calls success_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteTemporaryMountVolumeCompletionAjcClosure1 extends AroundClosure {
  public DeleteTemporaryMountVolumeCompletionAjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    DeleteTemporaryMountVolumeCompletion.success_aroundBody0(((DeleteTemporaryMountVolumeCompletion) args[0]));
    return null;
  }
}
