/*
 * The AsyncBackupAspect advice runs this closure for a successful deletion check, and it moves the
 * call into the CompletionSingleCallAspect layer through successWithSingleCall.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class DeletionCheckCompletionSuccessSingleCallClosure extends AroundClosure {
    public DeletionCheckCompletionSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        DeletionCheckCompletion.successWithSingleCall((DeletionCheckCompletion)args[0]);
        return null;
    }
}
