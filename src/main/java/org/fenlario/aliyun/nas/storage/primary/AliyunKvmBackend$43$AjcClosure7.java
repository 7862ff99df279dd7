/*
 * Resumes the failure path of AliyunKvmBackend$43 once around advice proceeds: run takes the
 * instance from its own argument array and the ErrorCode from the captured state, then calls
 * fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$43$AjcClosure7 extends AroundClosure {
	 public AliyunKvmBackend$43$AjcClosure7(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = (Object[]) this.state;
                AliyunKvmBackend$43.fail_aroundBody6(
            	(AliyunKvmBackend$43) args[0],
                (ErrorCode) state[1]);
				return null;
                    }
}
