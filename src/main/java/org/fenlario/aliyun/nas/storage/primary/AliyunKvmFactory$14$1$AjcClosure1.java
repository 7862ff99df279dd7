/*
 * Closure for the innermost success step of AliyunKvmFactory$14$1; running it calls
 * success_aroundBody0, which records the property and advances the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$14$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$14$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the property stored when success_aroundBody2 built this closure.
        AliyunKvmFactory$14$1.success_aroundBody0((AliyunKvmFactory$14$1) args[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
