/*
 * Closure whose run casts args[0] to DeleteVolumeCompletion and calls its success_aroundBody2,
 * then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteVolumeCompletionAjcClosure3 extends AroundClosure {
  public DeleteVolumeCompletionAjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    DeleteVolumeCompletion.success_aroundBody2(((DeleteVolumeCompletion) args[0]));
    return null;
  }
}
