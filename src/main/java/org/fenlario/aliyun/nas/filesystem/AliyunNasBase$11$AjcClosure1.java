/*
 * Innermost closure for the rule-deletion task. run() takes the chain from stored state index 1
 * and calls run_aroundBody0, the task's real body.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$11$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$11$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$11.run_aroundBody0((AliyunNasBase$11) args[0], (org.fenlario.core.thread.SyncTaskChain) state[1]);
        return null;
    }
}
