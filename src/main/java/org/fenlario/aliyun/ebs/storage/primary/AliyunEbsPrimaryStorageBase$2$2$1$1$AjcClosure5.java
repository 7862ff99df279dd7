/*
 * Lets an around advice continue into fail_aroundBody4 of AliyunEbsPrimaryStorageBase$2$2$1$1,
 * taking the callback from args[0] and the ErrorCode from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$2$2$1$1$AjcClosure5 extends AroundClosure {
  public AliyunEbsPrimaryStorageBase$2$2$1$1$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = getState();
    AliyunEbsPrimaryStorageBase$2$2$1$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$2$2$1$1)args[0], (ErrorCode)state[1]);
    return null;
  }
}
