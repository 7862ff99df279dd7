/*
 * Around closure that takes the AliyunKvmFactory$5$1 instance from args[0] and runs
 * success_aroundBody2, the single-call wrapper, returning null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$5$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmFactory$5$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$5$1.success_aroundBody2((AliyunKvmFactory$5$1) args[0]);
        return null;
    }
}
