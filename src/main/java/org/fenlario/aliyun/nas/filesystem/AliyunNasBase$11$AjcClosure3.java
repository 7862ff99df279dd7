/*
 * Outer closure for the rule-deletion task. run() passes the task and the chain to
 * run_aroundBody2, which adds the log-safe advice around the body.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$11$AjcClosure3 extends AroundClosure {
    public AliyunNasBase$11$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$11.run_aroundBody2((AliyunNasBase$11) args[0], (org.fenlario.core.thread.SyncTaskChain) state[1]);
        return null;
    }
}
