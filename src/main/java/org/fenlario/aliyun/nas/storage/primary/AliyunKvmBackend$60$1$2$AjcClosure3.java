/*
 * Around-advice closure that runs AliyunKvmBackend$60$1$2.success_aroundBody2 on the completion in
 * args[0], which sends it on to the single-call advice; returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$60$1$2$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$60$1$2$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$60$1$2.success_aroundBody2((AliyunKvmBackend$60$1$2) args[0]);
        return null;
    }
}
