/*
 * Lets around advice call AgentRspCompletion.handleFail when it proceeds.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AgentRspCompletionHandleFailClosure extends AroundClosure {    public AgentRspCompletionHandleFailClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        // The owner comes from the proceed arguments at index 0. The error code is read from the
        // captured state at index 1.
        AgentRspCompletion.handleFail((AgentRspCompletion) params[0], (ErrorCode) state[1]);
        return null;
    }
}
