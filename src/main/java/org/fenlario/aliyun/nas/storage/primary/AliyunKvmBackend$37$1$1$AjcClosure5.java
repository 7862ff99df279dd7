/*
 * Proceed step for the single-call advice in fail_aroundBody6, calling fail_aroundBody4, which
 * starts deleting the mount target and reports the error.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$37$1$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$37$1$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$37$1$1.fail_aroundBody4((AliyunKvmBackend$37$1$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
