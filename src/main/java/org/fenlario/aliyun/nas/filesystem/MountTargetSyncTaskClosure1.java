/*
 * AspectJ around closure for LogSafeAspect: proceeding calls MountTargetSyncTask.runBody with the
 * task from the passed args[0] and the chain from stored state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class MountTargetSyncTaskClosure1 extends AroundClosure {
    public MountTargetSyncTaskClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MountTargetSyncTask.runBody((MountTargetSyncTask) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
