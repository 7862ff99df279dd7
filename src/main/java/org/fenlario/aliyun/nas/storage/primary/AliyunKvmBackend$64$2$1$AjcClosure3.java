/*
 * Closure the async-backup advice runs for success; it passes run's args[0] and the stored
 * state[1] to success_aroundBody2, which adds the single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$2$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$64$2$1$AjcClosure3(Object [] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AliyunKvmBackend$64$2$1.success_aroundBody2((AliyunKvmBackend$64$2$1) args[0], (CreateMountDomainProperty) this.state[1]);
        return null;
    }
}
