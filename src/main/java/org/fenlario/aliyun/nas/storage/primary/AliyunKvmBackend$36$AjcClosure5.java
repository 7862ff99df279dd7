/*
 * Proceed step for the single-call advice in fail_aroundBody6, calling fail_aroundBody4 to forward
 * the error.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$36$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$36$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The ErrorCode is read from slot 1, where fail_aroundBody6 stored it.
        AliyunKvmBackend$36.fail_aroundBody4((AliyunKvmBackend$36) args[0], (ErrorCode) state[1]);
        return null;
    }
}
