/*
 * Closure passed to the async-backup around advice on success of AliyunKvmFactory$14$2; running it
 * enters success_aroundBody2.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$14$2$AjcClosure3 extends AroundClosure {
    public AliyunKvmFactory$14$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The success body takes no argument, so the completion from args[0] is all that is
        // forwarded.
        AliyunKvmFactory$14$2.success_aroundBody2((AliyunKvmFactory$14$2) args[0]);
        return null;
    }
}
