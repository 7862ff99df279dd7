/*
 * Resumes the task body from the log-safe advice: the task comes from args[0] and the chain from
 * state[1], and both go to AddFileSystemChainTask.runBody.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/** @see AddFileSystemChainTask */
public class AddFileSystemChainTaskBodyClosure extends AroundClosure {
    public AddFileSystemChainTaskBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddFileSystemChainTask.runBody((AddFileSystemChainTask) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
