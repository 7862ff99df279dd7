/*
 * Around-advice closure that, when the advice proceeds, runs success_aroundBody0 of
 * AliyunKvmBackend$64$7$1 on the completion in slot 0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$7$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$64$7$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$64$7$1.success_aroundBody0((AliyunKvmBackend$64$7$1) args[0]);
        return null;
    }
}
