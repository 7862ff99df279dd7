/*
 * Carries the failure call of AliyunKvmBackend$44 through AsyncBackupAspect; when run is called it
 * passes the captured ErrorCode on to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$44$AjcClosure7 extends AroundClosure {
		 public AliyunKvmBackend$44$AjcClosure7(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = (Object[]) this.state;
                AliyunKvmBackend$44.fail_aroundBody6(
            	(AliyunKvmBackend$44) args[0],
                (ErrorCode) state[1]);
						return null;
                    }
}
