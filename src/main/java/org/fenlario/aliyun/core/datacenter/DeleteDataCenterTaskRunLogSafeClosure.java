/*
 * Adapts an around-advice closure call into DeleteDataCenterTask.runLogSafe, taking the task from
 * args[0] and the SyncTaskChain from slot 1 of the captured state.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class DeleteDataCenterTaskRunLogSafeClosure extends AroundClosure {

    public DeleteDataCenterTaskRunLogSafeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteDataCenterTask.runLogSafe((DeleteDataCenterTask) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
