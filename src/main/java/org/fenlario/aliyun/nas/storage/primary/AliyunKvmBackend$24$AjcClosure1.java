/*
 * Lets an around advice reach success_aroundBody0 of AliyunKvmBackend$24, the step that marks the
 * host Connected.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$24$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$24$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * The target comes from index 0 of the run argument, and the response comes from index 1 of
     * the stored state.
     */
    public Object run(Object[] gensym_interceptor_state) {
        Object[] state = this.state;
        AliyunKvmBackend$24.success_aroundBody0((AliyunKvmBackend$24) gensym_interceptor_state[0], (AliyunKvmBackend.AgentRsp) state[1]);
        return null;
    }
}
