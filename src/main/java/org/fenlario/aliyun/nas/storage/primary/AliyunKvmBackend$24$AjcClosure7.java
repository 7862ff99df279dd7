/*
 * Lets the around advice in AliyunKvmBackend$24.fail reach fail_aroundBody6, which wraps the
 * failure body in a second advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$24$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$24$AjcClosure7(Object[] state) {
        super(state);
    }

    /**
     * Only the target comes from the run argument; the ErrorCode still comes from the state
     * captured when this closure was built.
     */
    public Object run(Object[] gensym_interceptor_state) {
        Object[] state = this.state;
        AliyunKvmBackend$24.fail_aroundBody6((AliyunKvmBackend$24) gensym_interceptor_state[0], (ErrorCode) state[1]);
        return null;
    }
}
