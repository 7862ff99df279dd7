/*
 * Adapts an around-advice call for the mount-domain callback into success_aroundBody2, which adds
 * the single-call wrapping.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$30$1$1$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$30$1$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The callback comes from args[0] and the created property from captured state slot 1.
        AliyunKvmBackend$30$1$1$1.success_aroundBody2((AliyunKvmBackend$30$1$1$1)args[0], (CreateMountDomainProperty)state[1]);
        return null;
    }
}
