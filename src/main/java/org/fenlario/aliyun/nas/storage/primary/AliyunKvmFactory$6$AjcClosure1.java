/*
 * Around closure that runs success_aroundBody0 on the AliyunKvmFactory$6 in args[0] and returns
 * null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$6$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$6$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$6.success_aroundBody0((AliyunKvmFactory$6) args[0]);
        return null;
    }
}
