/*
 * Closure that runs run_aroundBody2, which adds the log-safe advice; the task comes from the
 * advice's args, the chain from the captured array.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasBase$4$AjcClosure3 extends AroundClosure {
    public AliyunNasBase$4$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasBase$4.run_aroundBody2((AliyunNasBase$4) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
