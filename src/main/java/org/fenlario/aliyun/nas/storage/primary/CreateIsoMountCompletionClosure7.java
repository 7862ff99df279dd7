/*
 * Holds a completion and an error code for AsyncBackupAspect's advice; run calls
 * CreateIsoMountCompletion.failBody6, which wraps the failure step in single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CreateIsoMountCompletionClosure7 extends AroundClosure {
public CreateIsoMountCompletionClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CreateIsoMountCompletion.failBody6((CreateIsoMountCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
