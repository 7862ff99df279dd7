/*
 * Closure that calls AliyunNasBase$18.run_aroundBody2 with args[0] as the task and state[1] as the
 * chain, and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasBase$18$AjcClosure3 extends AroundClosure {
    public AliyunNasBase$18$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$18.run_aroundBody2((AliyunNasBase$18) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
