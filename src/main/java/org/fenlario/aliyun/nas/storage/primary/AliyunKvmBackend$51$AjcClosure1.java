/*
 * Closure for the around advice on AliyunKvmBackend$51's run: it replays run_aroundBody0 with the
 * task from state[0] and the SyncTaskChain from state[1], ignores the run arguments and returns
 * null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Runs AliyunKvmBackend$51.run_aroundBody0 for the advice around it.
 */
public class AliyunKvmBackend$51$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$51$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$51.run_aroundBody0((AliyunKvmBackend$51) state[0], (SyncTaskChain) state[1]);
        return null;
    }
}
