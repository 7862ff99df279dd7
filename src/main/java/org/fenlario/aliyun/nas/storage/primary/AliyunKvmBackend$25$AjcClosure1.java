/*
 * Lets an around advice reach AliyunKvmBackend$25.run_aroundBody0, passing the SyncTaskChain kept
 * at index 1 of the stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$25$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$25$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * The target is cast from index 0 of the run argument, not from the stored state.
     */
    public Object run(Object[] gensym_interceptor_state) {
        Object[] state = this.state;
        AliyunKvmBackend$25.run_aroundBody0((AliyunKvmBackend$25) gensym_interceptor_state[0], (SyncTaskChain) state[1]);
        return null;
    }
}
