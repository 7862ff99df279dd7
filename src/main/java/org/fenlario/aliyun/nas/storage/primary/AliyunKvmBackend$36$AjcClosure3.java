/*
 * Proceed step for the async-backup advice in success, calling success_aroundBody2; only the
 * target is needed, as success takes no argument.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$36$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$36$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$36.success_aroundBody2((AliyunKvmBackend$36) args[0]);
        return null;
    }
}
