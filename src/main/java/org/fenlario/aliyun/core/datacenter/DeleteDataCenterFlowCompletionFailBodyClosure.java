/*
 * Adapts an around-advice closure call into DeleteDataCenterFlowCompletion.failBody, taking the
 * completion from args[0] and the error code from slot 1 of the captured state.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteDataCenterFlowCompletionFailBodyClosure extends AroundClosure {

    public DeleteDataCenterFlowCompletionFailBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteDataCenterFlowCompletion.failBody((DeleteDataCenterFlowCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
