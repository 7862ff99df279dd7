/*
 * Works like the sibling success closure: slot 0 of the stored state is the target and slot 1 the
 * CreateMountDomainProperty, run's args are not read, and null is returned for the void body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs AliyunKvmBackend$66$4$1.success_aroundBody2 for the advice around it.
 */
public class AliyunKvmBackend$66$4$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$66$4$1$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$66$4$1.success_aroundBody2((AliyunKvmBackend$66$4$1) state[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
