/*
 * AspectJ around closure for AsyncBackupAspect: proceeding calls MountTargetSyncTask.runGuarded
 * with the task from the passed args[0] and the chain from stored state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class MountTargetSyncTaskClosure3 extends AroundClosure {
    public MountTargetSyncTaskClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MountTargetSyncTask.runGuarded((MountTargetSyncTask) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
