/*
 * Holds a MountDoneCompletion and the error list for AsyncBackupAspect's advice; run calls
 * MountDoneCompletion.doneBody0, which records the errors and advances the flow.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class MountDoneCompletionClosure1 extends AroundClosure {
public MountDoneCompletionClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MountDoneCompletion.doneBody0((MountDoneCompletion) args[0], (ErrorCodeList) state[1]);
        return null;
    }
}
