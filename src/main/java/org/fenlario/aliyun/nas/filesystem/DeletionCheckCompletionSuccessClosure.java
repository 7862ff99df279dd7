/*
 * Innermost closure for a successful deletion check: run calls finishSuccess, which advances the
 * flow trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class DeletionCheckCompletionSuccessClosure extends AroundClosure {
    public DeletionCheckCompletionSuccessClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        DeletionCheckCompletion.finishSuccess((DeletionCheckCompletion)args[0]);
        return null;
    }
}
