/*
 * Closure for the around advice on AliyunKvmBackend$51's run: it replays run_aroundBody2 with the
 * task from state[0] and the SyncTaskChain from state[1], ignores the run arguments and returns
 * null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Runs AliyunKvmBackend$51.run_aroundBody2 for the advice around it.
 */
public class AliyunKvmBackend$51$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$51$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$51.run_aroundBody2((AliyunKvmBackend$51) state[0], (SyncTaskChain) state[1]);
        return null;
    }
}
