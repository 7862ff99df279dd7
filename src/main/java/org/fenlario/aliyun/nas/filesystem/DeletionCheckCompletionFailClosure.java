/*
 * Innermost closure for a failed deletion check: run calls finishFailure, which fails the flow
 * trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class DeletionCheckCompletionFailClosure extends AroundClosure {
    public DeletionCheckCompletionFailClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        // The completion comes from the args of run, and the error code comes from the captured
        // state.
        DeletionCheckCompletion.finishFailure((DeletionCheckCompletion)args[0], (org.fenlario.header.errorcode.ErrorCode)st[1]);
        return null;
    }
}
