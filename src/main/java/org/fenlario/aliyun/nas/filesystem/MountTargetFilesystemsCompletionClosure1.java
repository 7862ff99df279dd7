/*
 * AspectJ around closure: when the advice proceeds, run calls
 * MountTargetFilesystemsCompletion.successBody with the completion from the passed args[0] and the
 * list from stored state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class MountTargetFilesystemsCompletionClosure1 extends AroundClosure {
    public MountTargetFilesystemsCompletionClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MountTargetFilesystemsCompletion.successBody((MountTargetFilesystemsCompletion) args[0], (List) state[1]);
        return null;
    }
}
