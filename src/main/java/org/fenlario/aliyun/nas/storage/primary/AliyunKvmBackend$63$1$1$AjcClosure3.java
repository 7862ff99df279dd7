/*
 * Outer closure for the find-host success callback, run by the async-backup advice; it calls
 * success_aroundBody2, which adds the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public
class AliyunKvmBackend$63$1$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$63$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$63$1$1.success_aroundBody2((AliyunKvmBackend$63$1$1) args[0],(CreateMountDomainProperty) state[1]);
        return null;
    }
}
