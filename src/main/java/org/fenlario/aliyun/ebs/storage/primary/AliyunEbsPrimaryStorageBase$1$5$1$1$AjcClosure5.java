/*
 * This around closure runs the first fail body. It casts the first run argument to the
 * AliyunEbsPrimaryStorageBase$1$5$1$1 target and saved state entry one to the error code.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$1$5$1$1$AjcClosure5 extends AroundClosure {
  public AliyunEbsPrimaryStorageBase$1$5$1$1$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    AliyunEbsPrimaryStorageBase$1$5$1$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$1$5$1$1) args[0], (ErrorCode) state[1]);
    return null;
  }
}
