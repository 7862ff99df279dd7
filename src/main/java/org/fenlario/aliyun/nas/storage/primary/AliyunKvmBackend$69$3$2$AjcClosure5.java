/*
 * Around closure whose run calls fail_aroundBody4 with the completion from args[0] and the error
 * code from state slot 1, which fails the volume step's trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$69$3$2$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$69$3$2$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunKvmBackend$69$3$2.fail_aroundBody4((AliyunKvmBackend$69$3$2)args[0], (ErrorCode)state[1]);
        return null;
    }
}
