/*
 * Closure that an around advice runs to replay AliyunKvmBackend$60$5$1.fail_aroundBody6 with the
 * callback from state[0] and the ErrorCode from state[1]; it ignores the run arguments and returns
 * null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Runs AliyunKvmBackend$60$5$1.fail_aroundBody6 for the advice around it.
 */
public class AliyunKvmBackend$60$5$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$60$5$1$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$60$5$1.fail_aroundBody6((AliyunKvmBackend$60$5$1) state[0], (ErrorCode) state[1]);
        return null;
    }
}
