package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class MountTargetFilesystemsTaskClosure1 extends AroundClosure {
    public MountTargetFilesystemsTaskClosure1(Object[] args) {
        super(args);
    }

    /**
     * Passes the task and the chain from the closure state to AliyunNasExtension$8.run_aroundBody0.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$8.run_aroundBody0((AliyunNasExtension$8) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
