package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$59$1$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$59$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion comes from args[0]; the mount property comes from captured state, index
        // 1.
        FindHostSuccessCompletion.handleSuccess((FindHostSuccessCompletion) args[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
