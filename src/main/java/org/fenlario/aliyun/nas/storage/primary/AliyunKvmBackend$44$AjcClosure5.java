/*
 * Resumes the real failure body of AliyunKvmBackend$44 when CompletionSingleCallAspect proceeds,
 * passing the instance and the captured ErrorCode to fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$44$AjcClosure5 extends AroundClosure {
	 public AliyunKvmBackend$44$AjcClosure5(Object[] args) {
                 super(args);
            }

            public Object run(Object[] args) {
                Object[] state = (Object[]) this.state;
                AliyunKvmBackend$44.fail_aroundBody4(
            	(AliyunKvmBackend$44) args[0],
                (ErrorCode) state[1]);
					return null;
                    }
}
