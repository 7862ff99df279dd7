/*
 * Adapts an around-advice closure call into DeleteDataCenterFlowCompletion.successBody, taking the
 * completion from args[0]; the captured state is not read by this closure.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteDataCenterFlowCompletionSuccessBodyClosure extends AroundClosure {

    public DeleteDataCenterFlowCompletionSuccessBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteDataCenterFlowCompletion.successBody((DeleteDataCenterFlowCompletion) args[0]);
        return null;
    }
}
