/*
 * Around-advice closure that calls AliyunKvmBackend$60$2$2.fail_aroundBody4, taking the completion
 * from args[0] and the ErrorCode from captured state[1]; returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$60$2$2$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$60$2$2$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$60$2$2.fail_aroundBody4((AliyunKvmBackend$60$2$2) args[0], (ErrorCode) state[1]);
        return null;
    }
}
