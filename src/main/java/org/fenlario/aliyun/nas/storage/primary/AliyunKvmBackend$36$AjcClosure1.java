/*
 * Proceed step for the single-call advice in success_aroundBody2, calling success_aroundBody0,
 * which builds and reports the property.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$36$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$36$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$36.success_aroundBody0((AliyunKvmBackend$36) args[0]);
        return null;
    }
}
