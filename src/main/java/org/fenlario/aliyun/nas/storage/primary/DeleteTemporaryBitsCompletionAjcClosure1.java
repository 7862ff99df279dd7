/*
 * Holds the completion to act on in state[0] and ignores the arguments the advice passes to run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DeleteTemporaryBitsCompletion.success_aroundBody0 for the advice around it.
 */
public class DeleteTemporaryBitsCompletionAjcClosure1 extends AroundClosure {
    public DeleteTemporaryBitsCompletionAjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be a DeleteTemporaryBitsCompletion or the cast throws ClassCastException;
        // the body is void, so run returns null.
        DeleteTemporaryBitsCompletion.success_aroundBody0((DeleteTemporaryBitsCompletion) state[0]);
        return null;
    }
}
