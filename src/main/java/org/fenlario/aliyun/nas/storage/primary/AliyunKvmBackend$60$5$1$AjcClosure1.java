/*
 * Closure that an around advice runs to replay AliyunKvmBackend$60$5$1.success_aroundBody0; it
 * needs only the callback at state[0], since that success carries no value, and it returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs AliyunKvmBackend$60$5$1.success_aroundBody0 for the advice around it.
 */
public class AliyunKvmBackend$60$5$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$60$5$1$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$60$5$1.success_aroundBody0((AliyunKvmBackend$60$5$1) state[0]);
        return null;
    }
}
