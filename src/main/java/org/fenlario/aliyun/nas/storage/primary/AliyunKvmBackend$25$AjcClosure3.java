/*
 * Lets an around advice reach AliyunKvmBackend$25.run_aroundBody2, carrying the SyncTaskChain from
 * stored state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunKvmBackend$25$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$25$AjcClosure3(Object[] state) {
        super(state);
    }

    /**
     * The cast of state[1] to SyncTaskChain depends on the builder of this closure putting the
     * chain at that index.
     */
    public Object run(Object[] gensym_interceptor_state) {
        Object[] state = this.state;
        AliyunKvmBackend$25.run_aroundBody2((AliyunKvmBackend$25) gensym_interceptor_state[0], (SyncTaskChain) state[1]);
        return null;
    }
}
