/*
 * Around-closure handed to the AsyncBackupAspect advice by AliyunKvmBackend$10.fail; proceeding
 * calls fail_aroundBody6, passing the error from state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$10$AjcClosure7 extends AroundClosure {

    public AliyunKvmBackend$10$AjcClosure7(java.lang.Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;
        AliyunKvmBackend$10.fail_aroundBody6((AliyunKvmBackend$10) args[0], (ErrorCode) state[1]);
        return null;

    }

}
