/*
 * Around closure that calls AliyunKvmFactory$18$1.successBody0 with the object from argument 0 and
 * the String from saved state index 1; the body returns nothing, so run yields null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$18$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$18$1$AjcClosure1(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = super.state;
        AliyunKvmFactory$18$1.successBody0(
                (AliyunKvmFactory$18$1)args[0],
                (String)state[1]);
        return null;
    }
}
