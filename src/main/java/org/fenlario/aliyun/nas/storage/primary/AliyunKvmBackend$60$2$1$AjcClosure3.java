/*
 * Around-advice closure that runs AliyunKvmBackend$60$2$1.success_aroundBody2 with completion
 * args[0] and mount result state[1], passing them to single-call advice; returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$60$2$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$60$2$1$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$60$2$1.success_aroundBody2((AliyunKvmBackend$60$2$1) args[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
