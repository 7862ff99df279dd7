package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AddAccessGroupClosure1 extends AroundClosure {
    public AddAccessGroupClosure1(Object[] state) {
        super(state);
    }
    /**
     * Calls AddAccessGroupTask.runBody with the task from args[0] and the chain from state[1].
     */
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AddAccessGroupTask.runBody(((AddAccessGroupTask)args[0]),((SyncTaskChain)state[1]));
        return null;
    }
}
