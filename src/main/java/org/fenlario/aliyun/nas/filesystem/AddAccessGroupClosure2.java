/*
 * Forwards an around-advice call to AliyunNasBase$16.run_aroundBody2, passing the task object
 * found in run's args[0]. state[0] is never read here.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AddAccessGroupClosure2 extends AroundClosure {
    public AddAccessGroupClosure2(Object[] state) {
        super(state);
    }
    /**
     * Calls AliyunNasBase$16.run_aroundBody2; the chain must sit in state[1].
     */
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunNasBase$16.run_aroundBody2(((AliyunNasBase$16)args[0]),((SyncTaskChain)state[1]));
        return null;
    }
}
