/*
 * Lets an around advice reach fail_aroundBody4 of AliyunKvmBackend$24, the step that marks the
 * host Disconnected and passes on the error.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$24$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$24$AjcClosure5(Object[] state) {
        super(state);
    }

    /**
     * The ErrorCode is cast from stored state index 1, so the array built in fail_aroundBody6 must
     * keep that slot order.
     */
    public Object run(Object[] gensym_interceptor_state) {
        Object[] state = this.state;
        AliyunKvmBackend$24.fail_aroundBody4((AliyunKvmBackend$24) gensym_interceptor_state[0], (ErrorCode) state[1]);
        return null;
    }
}
