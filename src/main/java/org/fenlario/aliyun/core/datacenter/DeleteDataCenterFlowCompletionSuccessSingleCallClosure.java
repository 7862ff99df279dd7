/*
 * Adapts an around-advice closure call into DeleteDataCenterFlowCompletion.successSingleCall,
 * taking the completion from args[0]; the captured state is not read by this closure.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteDataCenterFlowCompletionSuccessSingleCallClosure extends AroundClosure {

    public DeleteDataCenterFlowCompletionSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteDataCenterFlowCompletion.successSingleCall((DeleteDataCenterFlowCompletion) args[0]);
        return null;
    }
}
