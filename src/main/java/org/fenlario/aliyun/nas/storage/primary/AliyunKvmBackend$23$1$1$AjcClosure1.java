/*
 * Innermost success closure: takes the callback from the first run argument and the AgentRsp from
 * stored state slot 1, then calls success_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$23$1$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$23$1$1$AjcClosure1(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$23$1$1.success_aroundBody0((AliyunKvmBackend$23$1$1)args[0], (AliyunKvmBackend.AgentRsp)state[1]); return null;
    }
}
