/*
 * Adapts an around-advice closure call into DeleteCheckCompletion.successBody, taking the
 * completion from args[0]; the captured state is not read.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteCheckCompletionSuccessBodyClosure extends AroundClosure {

    public DeleteCheckCompletionSuccessBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteCheckCompletion.successBody((DeleteCheckCompletion) args[0]);
        return null;
    }
}
