/*
 * $4 closure leading to success_aroundBody2, the layer that adds CompletionSingleCallAspect
 * advice. The completion is read from array[0] and the reply from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$4$AjcClosure3 extends AroundClosure
{
    public AliyunKvmBackend$4$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        AliyunKvmBackend$4.success_aroundBody2((AliyunKvmBackend$4)array[0], (AliyunKvmBackend.AgentRsp)state[1]);
        return null;
    }
}
