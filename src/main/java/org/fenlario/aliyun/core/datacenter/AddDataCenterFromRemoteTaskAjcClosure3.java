package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Proceeds into runAspected with the same task and chain, one advice layer further out than
 * AddDataCenterFromRemoteTaskAjcClosure1.
 */
public class AddDataCenterFromRemoteTaskAjcClosure3 extends AroundClosure {
    public AddDataCenterFromRemoteTaskAjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        AddDataCenterTask.runAspected((AddDataCenterTask) sc[0], (SyncTaskChain) state[1]);
        return null;
    }
}
