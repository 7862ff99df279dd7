/*
 * Closure for the innermost success step of AliyunKvmFactory$13$1; running it calls
 * success_aroundBody0, which advances the flow trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$13$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$13$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the property stored when success_aroundBody2 built this closure.
        AliyunKvmFactory$13$1.success_aroundBody0((AliyunKvmFactory$13$1) args[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
