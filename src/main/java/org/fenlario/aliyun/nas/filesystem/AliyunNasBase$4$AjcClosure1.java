/*
 * Closure that runs the create-rule task body run_aroundBody0, taking the task from the advice's
 * args and the chain from the array captured at construction.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasBase$4$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasBase$4.run_aroundBody0((AliyunNasBase$4) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
