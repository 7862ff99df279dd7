/*
 * An around-advice closure that calls AddDataCenterTask.runBody with the task from the first
 * proceed argument and the sync task chain from slot 1 of the captured array.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AddDataCenterFromRemoteTaskAjcClosure1 extends AroundClosure {
    public AddDataCenterFromRemoteTaskAjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        AddDataCenterTask.runBody((AddDataCenterTask) sc[0], (SyncTaskChain) state[1]);
        return null;
    }
}
