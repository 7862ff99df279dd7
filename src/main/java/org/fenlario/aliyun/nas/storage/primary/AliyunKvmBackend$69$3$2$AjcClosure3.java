/*
 * Around closure whose run calls success_aroundBody2 with the completion from args[0], which
 * enters the single-call advice before the trigger moves on.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$69$3$2$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$69$3$2$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunKvmBackend$69$3$2.success_aroundBody2((AliyunKvmBackend$69$3$2)args[0]);
        return null;
    }
}
