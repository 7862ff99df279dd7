/*
 * Innermost closure for the find-host success callback; it calls success_aroundBody0 with the
 * completion from the run arguments and the result from the stored state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public
class AliyunKvmBackend$63$1$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$63$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$63$1$1.success_aroundBody0((AliyunKvmBackend$63$1$1) args[0],(CreateMountDomainProperty) state[1]);
        return null;
    }
}
