package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class MountTargetFilesystemsTaskClosure1 extends AroundClosure {
    public MountTargetFilesystemsTaskClosure1(Object[] args) {
        super(args);
    }

    /**
     * Passes the task and the chain from the closure state to MountTargetFilesystemsTask.runBody.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        MountTargetFilesystemsTask.runBody((MountTargetFilesystemsTask) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
