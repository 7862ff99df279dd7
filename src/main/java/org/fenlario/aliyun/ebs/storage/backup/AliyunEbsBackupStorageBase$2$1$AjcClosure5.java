/*
 * Closure for the single-call advice on failure; proceeding runs the body that records the error,
 * reading the completion from run's slot 0 and the error from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsBackupStorageBase$2$1$AjcClosure5 extends AroundClosure {
  public AliyunEbsBackupStorageBase$2$1$AjcClosure5(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunEbsBackupStorageBase$2$1.fail_aroundBody4((AliyunEbsBackupStorageBase$2$1)args[0], (ErrorCode)state[1]);
    return null;
  }
}
