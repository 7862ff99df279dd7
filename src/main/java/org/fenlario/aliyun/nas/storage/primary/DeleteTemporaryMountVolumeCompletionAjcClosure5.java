/*
 * Closure for the innermost failure step; run takes the completion from args[0] but the ErrorCode
 * from index 1 of the constructor's state array, then calls fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteTemporaryMountVolumeCompletionAjcClosure5 extends AroundClosure {
  public DeleteTemporaryMountVolumeCompletionAjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    DeleteTemporaryMountVolumeCompletion.fail_aroundBody4(((DeleteTemporaryMountVolumeCompletion) args[0]), ((ErrorCode) state[1]));
    return null;
  }
}
