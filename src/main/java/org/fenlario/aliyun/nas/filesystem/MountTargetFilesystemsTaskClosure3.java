package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class MountTargetFilesystemsTaskClosure3 extends AroundClosure {
    public MountTargetFilesystemsTaskClosure3(Object[] args) {
        super(args);
    }

    /**
     * Passes the task and the chain from the closure state to
     * AliyunNasExtension$8.run_aroundBody2.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$8.run_aroundBody2((AliyunNasExtension$8) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
