/*
 * Around closure that lets an aspect run the success body: run takes the completion from args[0]
 * and the agent reply from captured state slot 1, then calls success_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$35$1$1$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$35$1$1$1$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state2 = this.state;
        AliyunKvmBackend$35$1$1$1.success_aroundBody0((AliyunKvmBackend$35$1$1$1) args[0], (AliyunKvmBackend.AgentRsp) state2[1]);
        return null;
    }
}
