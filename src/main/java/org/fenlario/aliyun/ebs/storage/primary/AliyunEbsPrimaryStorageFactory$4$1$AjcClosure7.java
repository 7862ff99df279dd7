/*
 * AroundClosure that the async-backup advice calls from fail. It runs fail_aroundBody6 with the
 * completion from the advice arguments and the error code from the captured state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageFactory$4$1$AjcClosure7 extends AroundClosure {

   public AliyunEbsPrimaryStorageFactory$4$1$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AliyunEbsPrimaryStorageFactory$4$1.fail_aroundBody6((AliyunEbsPrimaryStorageFactory$4$1)args[0], (ErrorCode)state[1]);
      return null;
   }
}
