package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class MountTargetFilesystemsTaskClosure3 extends AroundClosure {
    public MountTargetFilesystemsTaskClosure3(Object[] args) {
        super(args);
    }

    /**
     * Passes the task and the chain from the closure state to
     * MountTargetFilesystemsTask.runGuarded.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        MountTargetFilesystemsTask.runGuarded((MountTargetFilesystemsTask) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
