/*
 * Closure of AliyunKvmBackend$29: proceeding runs success_aroundBody0 with the agent response cast
 * from slot 1 of the captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$29$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$29$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$29.success_aroundBody0((AliyunKvmBackend$29) args[0], (AliyunKvmBackend.AgentRsp) state[1]);
        return null;
    }
}
