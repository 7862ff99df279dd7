/*
 * Calls success_aroundBody0 of AliyunKvmBackend$37$1 with the target from the advice's array and
 * the String held in slot 1 of the constructor's array.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$37$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$37$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$37$1.success_aroundBody0((AliyunKvmBackend$37$1) args[0], (String) state[1]);
        return null;
    }
}
