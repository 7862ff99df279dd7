/*
 * Closure that success hands to the async-backup around advice; running it enters
 * success_aroundBody2, which adds the single-call advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$14$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmFactory$14$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args[0] supplies the completion; state[1] is the property given to success.
        AliyunKvmFactory$14$1.success_aroundBody2((AliyunKvmFactory$14$1) args[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
