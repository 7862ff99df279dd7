/*
 * Proceed step for the transaction advice around AliyunKvmFactory$2.call. run invokes callBody0 on
 * the callable given in its arguments and returns the resulting host uuid list.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        return (java.lang.Object) AliyunKvmFactory$2.callBody0 ((AliyunKvmFactory$2) args[0]);
    }
}
