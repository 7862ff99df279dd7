/*
 * $4 closure leading to success_aroundBody0. The completion comes from array[0] and the agent
 * reply from captured state[1]; it returns null because success is void.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$4$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$4$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        AliyunKvmBackend$4.success_aroundBody0((AliyunKvmBackend$4)array[0], (AliyunKvmBackend.AgentRsp)state[1]);
        return null;
    }
}
