/*
 * Around closure for the enclosing task's success path: run passes args[0] and captured state slot
 * 1, a CreateMountDomainProperty, to success_aroundBody2.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$35$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$35$1$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state2 = this.state;
        AliyunKvmBackend$35$1.success_aroundBody2((AliyunKvmBackend$35$1) args[0], (CreateMountDomainProperty) state2[1]);
        return null;
    }
}
