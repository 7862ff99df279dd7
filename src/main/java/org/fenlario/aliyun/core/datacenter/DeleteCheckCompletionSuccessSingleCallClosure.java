/*
 * Adapts an around-advice closure call into DeleteCheckCompletion.successSingleCall, taking the
 * completion from args[0]; the captured state is not read.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteCheckCompletionSuccessSingleCallClosure extends AroundClosure {

    public DeleteCheckCompletionSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteCheckCompletion.successSingleCall((DeleteCheckCompletion) args[0]);
        return null;
    }
}
