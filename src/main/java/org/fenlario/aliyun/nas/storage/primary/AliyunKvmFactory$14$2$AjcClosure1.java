/*
 * Closure for the innermost success step of AliyunKvmFactory$14$2; running it calls
 * success_aroundBody0, which takes only the completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$14$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$14$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only args[0] is used; no value is read from state.
        AliyunKvmFactory$14$2.success_aroundBody0((AliyunKvmFactory$14$2) args[0]);
        return null;
    }
}
