/*
 * Closure the AsyncBackupAspect proceeds through on failure; run takes the completion from args[0]
 * and the ErrorCode from state index 1, then calls fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteTemporaryMountVolumeCompletionAjcClosure7 extends AroundClosure {
  public DeleteTemporaryMountVolumeCompletionAjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    DeleteTemporaryMountVolumeCompletion.fail_aroundBody6(((DeleteTemporaryMountVolumeCompletion) args[0]), ((ErrorCode) state[1]));
    return null;
  }
}
