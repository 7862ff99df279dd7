/*
 * The AsyncBackupAspect advice runs this closure on proceed for a failed deletion check, and it
 * moves the failure into the CompletionSingleCallAspect layer.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class DeletionCheckCompletionFailSingleCallClosure extends AroundClosure {
    public DeletionCheckCompletionFailSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        DeletionCheckCompletion.failWithSingleCall((DeletionCheckCompletion)args[0], (org.fenlario.header.errorcode.ErrorCode)st[1]);
        return null;
    }
}
