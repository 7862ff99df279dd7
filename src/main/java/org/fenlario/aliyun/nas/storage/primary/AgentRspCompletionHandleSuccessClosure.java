/*
 * Lets around advice call AgentRspCompletion.handleSuccess when it proceeds; the agent response is
 * read from captured state slot 1, not from the proceed arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AgentRspCompletionHandleSuccessClosure extends AroundClosure {    public AgentRspCompletionHandleSuccessClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        AgentRspCompletion.handleSuccess((AgentRspCompletion) params[0], (AliyunKvmBackend.AgentRsp) state[1]);
        return null;
    }
}
