/*
 * Innermost closure for the unmount success callback; success carries no value, so only the
 * completion from the run arguments is passed to success_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public
class AliyunKvmBackend$63$1$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$63$1$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$63$1$2.success_aroundBody0((AliyunKvmBackend$63$1$2) args[0]);
        return null;
    }
}
