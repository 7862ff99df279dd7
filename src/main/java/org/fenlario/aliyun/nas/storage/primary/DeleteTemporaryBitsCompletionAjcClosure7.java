/*
 * Keeps the completion in state[0] and the error in state[1], and ignores the arguments the advice
 * passes to run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Runs DeleteTemporaryBitsCompletion.fail_aroundBody6 for the advice around it.
 */
public class DeleteTemporaryBitsCompletionAjcClosure7 extends AroundClosure {
    public DeleteTemporaryBitsCompletionAjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both casts fix the state layout as a completion followed by an ErrorCode; the body is
        // void, so run returns null.
        DeleteTemporaryBitsCompletion.fail_aroundBody6((DeleteTemporaryBitsCompletion) state[0], (ErrorCode) state[1]);
        return null;
    }
}
