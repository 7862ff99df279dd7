/*
 * Closure for the async-backup advice on failure; proceeding calls fail_aroundBody6, which adds
 * the single-call layer, with the completion from run's slot 0 and the error from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsBackupStorageBase$2$1$AjcClosure7 extends AroundClosure {
  public AliyunEbsBackupStorageBase$2$1$AjcClosure7(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunEbsBackupStorageBase$2$1.fail_aroundBody6((AliyunEbsBackupStorageBase$2$1)args[0], (ErrorCode)state[1]);
    return null;
  }
}
