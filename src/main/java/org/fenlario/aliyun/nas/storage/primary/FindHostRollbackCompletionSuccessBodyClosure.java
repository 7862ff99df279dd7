/*
 * Closure that the single-call aspect runs to reach FindHostRollbackCompletion.handleSuccess.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class FindHostRollbackCompletionSuccessBodyClosure extends AroundClosure {
    public FindHostRollbackCompletionSuccessBodyClosure(Object[] state) {
        super(state);
    }

    /**
     * Returns null because the body has no result.
     */
    public Object run(Object[] args) {
        FindHostRollbackCompletion.handleSuccess((FindHostRollbackCompletion)args[0]);
        return null;
    }
}
