/*
 * Closure that the single-call aspect runs to reach FindHostRollbackCompletion.handleFail.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class FindHostRollbackCompletionFailBodyClosure extends AroundClosure {
    public FindHostRollbackCompletionFailBodyClosure(Object[] state) {
        super(state);
    }

    /**
     * The completion is taken from args[0] and the error code from the stored state[1].
     */
    public Object run(Object[] args) {
        FindHostRollbackCompletion.handleFail((FindHostRollbackCompletion)args[0], (ErrorCode)state[1]);
        return null;
    }
}
