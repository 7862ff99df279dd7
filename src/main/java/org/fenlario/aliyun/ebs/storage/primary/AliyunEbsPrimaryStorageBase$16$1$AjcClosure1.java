/*
 * Around-advice closure that, when run, calls success_aroundBody0 with the completion from the
 * passed arguments and the install path from the stored state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$16$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$16$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$16$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$16$1) args[0], (String) state[1]);
        return null;
    }
}
