/*
 * Closure that an around advice runs to call AliyunKvmBackend$43.success_aroundBody2; it always
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$43$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$43$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The target object comes from the run arguments, and the AgentRsp comes from state[1].
        AliyunKvmBackend$43.success_aroundBody2((AliyunKvmBackend$43) args[0], (AliyunKvmBackend.AgentRsp) state[1]);
        return null;
    }
}
