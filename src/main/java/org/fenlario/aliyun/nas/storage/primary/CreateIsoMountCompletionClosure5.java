/*
 * Holds a completion and an error code; run passes them to CreateIsoMountCompletion.failBody4,
 * which fails the flow trigger with that same code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CreateIsoMountCompletionClosure5 extends AroundClosure {
public CreateIsoMountCompletionClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CreateIsoMountCompletion.failBody4((CreateIsoMountCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
