/*
 * Holds a completion and an error code; run calls MountHostCompletion.failBody4, which records the
 * code and marks the storage done.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class MountHostCompletionClosure5 extends AroundClosure {
public MountHostCompletionClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MountHostCompletion.failBody4((MountHostCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
