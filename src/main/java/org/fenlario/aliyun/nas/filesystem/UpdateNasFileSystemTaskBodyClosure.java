/*
 * Innermost closure of the update task: run hands the task from args and the chain from the
 * captured state to updateNasFileSystemBody.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class UpdateNasFileSystemTaskBodyClosure extends AroundClosure {
    public UpdateNasFileSystemTaskBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        UpdateNasFileSystemTask.updateNasFileSystemBody((UpdateNasFileSystemTask)args[0], (SyncTaskChain)st[1]);
        return null;
    }
}
