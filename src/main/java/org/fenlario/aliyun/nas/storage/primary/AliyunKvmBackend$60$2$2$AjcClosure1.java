/*
 * Around-advice closure that calls AliyunKvmBackend$60$2$2.success_aroundBody0 on the completion
 * taken from args[0], without using captured state; returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$60$2$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$60$2$2$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$60$2$2.success_aroundBody0((AliyunKvmBackend$60$2$2) args[0]);
        return null;
    }
}
