/*
 * Holds a completion and an error code for AsyncBackupAspect's advice; run calls
 * MountHostCompletion.failBody6, which adds the single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class MountHostCompletionClosure7 extends AroundClosure {
public MountHostCompletionClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MountHostCompletion.failBody6((MountHostCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
