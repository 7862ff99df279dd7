/*
 * Around-advice closure that runs success_aroundBody2 of AliyunKvmBackend$64$6$1, passing the
 * completion on into the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$6$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$64$6$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$64$6$1.success_aroundBody2((AliyunKvmBackend$64$6$1) args[0]);
        return null;
    }
}
