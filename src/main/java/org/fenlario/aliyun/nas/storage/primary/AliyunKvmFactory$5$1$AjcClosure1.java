/*
 * Around closure that takes the AliyunKvmFactory$5$1 instance from args[0], runs its
 * success_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$5$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$5$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$5$1.success_aroundBody0((AliyunKvmFactory$5$1) args[0]);
        return null;
    }
}
