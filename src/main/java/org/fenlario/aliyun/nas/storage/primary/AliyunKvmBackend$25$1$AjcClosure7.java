/*
 * Lets the around advice in AliyunKvmBackend$25$1.fail reach fail_aroundBody6, which puts the
 * failure body inside a second advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$25$1$AjcClosure7 extends AroundClosure {
    public AliyunKvmBackend$25$1$AjcClosure7(Object[] state) {
        super(state);
    }

    /**
     * The ErrorCode comes from index 1 of the state captured when the closure was built.
     */
    public Object run(Object[] gensym_interceptor_state) {
        Object[] state = this.state;
        AliyunKvmBackend$25$1.fail_aroundBody6((AliyunKvmBackend$25$1) gensym_interceptor_state[0], (ErrorCode) state[1]);
        return null;
    }
}
