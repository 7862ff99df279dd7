/*
 * Lets the advice proceed into success_aroundBody2 of AliyunKvmBackend$69$3$1, taking the target
 * from slot 0 of run's args rather than from the stored state, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$69$3$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$69$3$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$69$3$1.success_aroundBody2((AliyunKvmBackend$69$3$1) args[0]);
        return null;
    }
}
