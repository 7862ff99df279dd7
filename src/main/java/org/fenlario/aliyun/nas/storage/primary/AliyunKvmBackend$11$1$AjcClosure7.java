/*
 * Around-closure handed to the AsyncBackupAspect advice by AliyunKvmBackend$11$1.fail; proceeding
 * calls fail_aroundBody6, passing the error code kept at state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$11$1$AjcClosure7 extends AroundClosure {

    public AliyunKvmBackend$11$1$AjcClosure7(java.lang.Object[] args) {
        super(args);

    }

    public Object run(java.lang.Object[] args) {

        Object[] state = this.state;
        AliyunKvmBackend$11$1.fail_aroundBody6((AliyunKvmBackend$11$1) args[0], (ErrorCode) state[1]);
        return null;

    }

}
