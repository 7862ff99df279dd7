/*
 * Around closure whose run calls AliyunKvmBackend$7.fail_aroundBody6 with the object from args[0]
 * and the error code kept in state slot 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$7$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$7$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunKvmBackend$7.fail_aroundBody6((AliyunKvmBackend$7)args[0], (ErrorCode)state[1]);
        return null;
    }
}
