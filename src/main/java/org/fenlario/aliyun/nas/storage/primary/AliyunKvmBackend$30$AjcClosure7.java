/*
 * Takes the error code out of the saved state and runs guardedFailure, which wraps notifyFailure
 * in the single-call around advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$30$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$30$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunKvmBackend$30.guardedFailure(((AliyunKvmBackend$30) args[0]), ((ErrorCode) state[0 + 1]));
        return null;
    }
}
