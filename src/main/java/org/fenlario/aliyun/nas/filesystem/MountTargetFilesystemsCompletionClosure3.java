/*
 * AspectJ around closure for AsyncBackupAspect: proceeding calls successGuarded with the
 * completion from the passed args[0] and the list kept in stored state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class MountTargetFilesystemsCompletionClosure3 extends AroundClosure {
    public MountTargetFilesystemsCompletionClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MountTargetFilesystemsCompletion.successGuarded((MountTargetFilesystemsCompletion) args[0], (List) state[1]);
        return null;
    }
}
