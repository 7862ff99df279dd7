package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AddAccessGroupClosure1 extends AroundClosure {
    public AddAccessGroupClosure1(Object[] state) {
        super(state);
    }
    /**
     * Calls AliyunNasBase$16.run_aroundBody0 with the task from args[0] and the chain from state[1].
     */
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunNasBase$16.run_aroundBody0(((AliyunNasBase$16)args[0]),((SyncTaskChain)state[1]));
        return null;
    }
}
