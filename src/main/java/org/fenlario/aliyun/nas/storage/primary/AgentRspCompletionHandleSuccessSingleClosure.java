/*
 * Lets around advice call AgentRspCompletion.handleSuccessSingle when it proceeds, with the owner
 * from params[0] and the agent response from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AgentRspCompletionHandleSuccessSingleClosure extends AroundClosure {    public AgentRspCompletionHandleSuccessSingleClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        AgentRspCompletion.handleSuccessSingle((AgentRspCompletion) params[0], (AliyunKvmBackend.AgentRsp) state[1]);
        return null;
    }
}
