/*
 * Proceed step for the async-backup advice in success, calling success_aroundBody2.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$37$1$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$37$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The result is read from slot 1 of the array that success built.
        AliyunKvmBackend$37$1$1.success_aroundBody2((AliyunKvmBackend$37$1$1) args[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
