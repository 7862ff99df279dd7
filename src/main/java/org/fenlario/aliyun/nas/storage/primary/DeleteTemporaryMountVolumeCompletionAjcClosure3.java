/*
 * Closure the AsyncBackupAspect proceeds through on success; run casts args[0] to the completion
 * and calls success_aroundBody2, which adds the CompletionSingleCallAspect layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteTemporaryMountVolumeCompletionAjcClosure3 extends AroundClosure {
  public DeleteTemporaryMountVolumeCompletionAjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    DeleteTemporaryMountVolumeCompletion.success_aroundBody2(((DeleteTemporaryMountVolumeCompletion) args[0]));
    return null;
  }
}
