/*
 * Lets the around advice in AliyunKvmBackend$24.success reach success_aroundBody2, which adds the
 * inner advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$24$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$24$AjcClosure3(Object[] state) {
        super(state);
    }

    /**
     * The target comes from the run argument at index 0 and the response from the stored state at
     * index 1; state index 0 is not read.
     */
    public Object run(Object[] gensym_interceptor_state) {
        Object[] state = this.state;
        AliyunKvmBackend$24.success_aroundBody2((AliyunKvmBackend$24) gensym_interceptor_state[0], (AliyunKvmBackend.AgentRsp) state[1]);
        return null;
    }
}
