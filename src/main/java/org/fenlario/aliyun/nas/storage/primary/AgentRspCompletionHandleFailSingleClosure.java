/*
 * Lets around advice call AgentRspCompletion.handleFailSingle when it proceeds, taking the owner
 * from the proceed arguments and the error code from the captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AgentRspCompletionHandleFailSingleClosure extends AroundClosure {    public AgentRspCompletionHandleFailSingleClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        AgentRspCompletion.handleFailSingle((AgentRspCompletion) params[0], (ErrorCode) state[1]);
        return null;
    }
}
