/*
 * Adapts an around-advice closure call into DeleteCheckCompletion.failBody, taking the completion
 * from args[0] and the error code from slot 1 of the captured state.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteCheckCompletionFailBodyClosure extends AroundClosure {

    public DeleteCheckCompletionFailBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteCheckCompletion.failBody((DeleteCheckCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
