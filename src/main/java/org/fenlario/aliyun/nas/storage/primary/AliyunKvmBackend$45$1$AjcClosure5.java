/*
 * Resumes the real failure body of AliyunKvmBackend$45$1 once CompletionSingleCallAspect proceeds,
 * taking the instance from run's arguments and the ErrorCode from the captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$45$1$AjcClosure5 extends AroundClosure {
		 public AliyunKvmBackend$45$1$AjcClosure5(Object[] args) {
                 super(args);
            }

            public Object run(Object[] args) {
                Object[] state = (Object[]) this.state;
                AliyunKvmBackend$45$1.fail_aroundBody4(
            	(AliyunKvmBackend$45$1) args[0],
                (ErrorCode) state[1]);
					return null;
                    }
}
