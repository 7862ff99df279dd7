/*
 * Closure for an around advice; run passes the completion in run's args[0] to
 * AliyunKvmBackend$64$2$2.success_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$2$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$64$2$2$AjcClosure1(Object [] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AliyunKvmBackend$64$2$2.success_aroundBody0((AliyunKvmBackend$64$2$2) args[0]);
        return null;
    }
}
