/*
 * Closure that FindHostRollbackCompletion.success hands to the async-backup aspect; running it
 * moves to the single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class FindHostRollbackCompletionSuccessSingleCallClosure extends AroundClosure {
    public FindHostRollbackCompletionSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        FindHostRollbackCompletion.handleSuccessWithSingleCall((FindHostRollbackCompletion)args[0]);
        return null;
    }
}
