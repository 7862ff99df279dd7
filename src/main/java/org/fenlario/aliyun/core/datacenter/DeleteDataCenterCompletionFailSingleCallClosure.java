/*
 * Adapts an around-advice closure call into DeleteDataCenterCompletion.failSingleCall, taking the
 * completion from args[0] and the error code from slot 1 of the captured state.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteDataCenterCompletionFailSingleCallClosure extends AroundClosure {

    public DeleteDataCenterCompletionFailSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteDataCenterCompletion.failSingleCall((DeleteDataCenterCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
