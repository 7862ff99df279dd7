/*
 * AspectJ around closure for AsyncBackupAspect: proceeding calls
 * MountTargetFilesystemsCompletion.failGuarded with the completion from the passed args[0] and the
 * error code from stored state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class MountTargetFilesystemsCompletionClosure7 extends AroundClosure {
    public MountTargetFilesystemsCompletionClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MountTargetFilesystemsCompletion.failGuarded((MountTargetFilesystemsCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
