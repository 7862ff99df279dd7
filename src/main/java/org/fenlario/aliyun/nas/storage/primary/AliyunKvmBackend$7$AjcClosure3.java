/*
 * Around closure whose run calls AliyunKvmBackend$7.success_aroundBody2 with the object from
 * args[0]; it reads nothing from its state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$7$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$7$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunKvmBackend$7.success_aroundBody2((AliyunKvmBackend$7)args[0]);
        return null;
    }
}
