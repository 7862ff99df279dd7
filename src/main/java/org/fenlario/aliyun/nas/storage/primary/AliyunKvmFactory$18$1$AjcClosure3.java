package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs successBody2, with the same String result in index 1 of state.
 */
public class AliyunKvmFactory$18$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmFactory$18$1$AjcClosure3(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = super.state;
        AliyunKvmFactory$18$1.successBody2(
                (AliyunKvmFactory$18$1)args[0],
                (String)state[1]);
        return null;
    }
}
