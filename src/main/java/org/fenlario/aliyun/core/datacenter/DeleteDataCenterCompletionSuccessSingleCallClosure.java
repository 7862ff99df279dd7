/*
 * Adapts an around-advice closure call into DeleteDataCenterCompletion.successSingleCall, taking
 * the completion from args[0]; the captured state is not read.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteDataCenterCompletionSuccessSingleCallClosure extends AroundClosure {

    public DeleteDataCenterCompletionSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteDataCenterCompletion.successSingleCall((DeleteDataCenterCompletion) args[0]);
        return null;
    }
}
