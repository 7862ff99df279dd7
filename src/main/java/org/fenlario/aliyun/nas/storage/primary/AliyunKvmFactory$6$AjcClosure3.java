/*
 * Around closure that runs success_aroundBody2, the single-call wrapper, on the AliyunKvmFactory$6
 * in args[0], returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$6$AjcClosure3 extends AroundClosure {
    public AliyunKvmFactory$6$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$6.success_aroundBody2((AliyunKvmFactory$6) args[0]);
        return null;
    }
}
