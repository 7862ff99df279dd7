/*
 * Around-advice proceed closure for AliyunKvmFactory$3. The constructor array becomes its state,
 * and run returns null because the body yields nothing.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs success_aroundBody0 of $3 with the target from args[0].
 */
public class AliyunKvmFactory$3$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunKvmFactory$3.success_aroundBody0 ((AliyunKvmFactory$3) args[0]);
        return null;
    }
}
