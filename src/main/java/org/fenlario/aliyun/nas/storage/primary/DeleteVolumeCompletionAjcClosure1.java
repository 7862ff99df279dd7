/*
 * Closure whose run casts args[0] to DeleteVolumeCompletion and calls its success_aroundBody0,
 * then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteVolumeCompletionAjcClosure1 extends AroundClosure {
  public DeleteVolumeCompletionAjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    DeleteVolumeCompletion.success_aroundBody0(((DeleteVolumeCompletion) args[0]));
    return null;
  }
}
