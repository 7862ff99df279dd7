/*
 * AspectJ around closure for CompletionSingleCallAspect: proceeding calls
 * MountTargetFilesystemsCompletion.failBody with the completion from the passed args[0] and the
 * error code from stored state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class MountTargetFilesystemsCompletionClosure5 extends AroundClosure {
    public MountTargetFilesystemsCompletionClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MountTargetFilesystemsCompletion.failBody((MountTargetFilesystemsCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
