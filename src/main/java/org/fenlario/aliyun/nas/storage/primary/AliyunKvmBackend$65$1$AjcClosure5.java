/*
 * Around closure for the inner failure path: it calls fail_aroundBody4, which fails the outer
 * completion with the ErrorCode at state[1] and then moves the chain on.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$65$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$65$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        AliyunKvmBackend$65$1.fail_aroundBody4((AliyunKvmBackend$65$1) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
