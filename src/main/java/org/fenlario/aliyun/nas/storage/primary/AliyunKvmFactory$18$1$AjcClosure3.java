package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs success_aroundBody2, with the same String result in index 1 of state.
 */
public class AliyunKvmFactory$18$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmFactory$18$1$AjcClosure3(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = super.state;
        AliyunKvmFactory$18$1.success_aroundBody2(
                (AliyunKvmFactory$18$1)args[0],
                (String)state[1]);
        return null;
    }
}
