/*
 * Resumes from the async-backup advice into runLogged, taking the task from args[0] and the chain
 * from state[1], the slot that run filled.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/** @see AddFileSystemChainTask */
public class AddFileSystemChainTaskLoggedClosure extends AroundClosure {
    public AddFileSystemChainTaskLoggedClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddFileSystemChainTask.runLogged((AddFileSystemChainTask) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
