/*
 * Around closure that unpacks its arguments and calls AliyunKvmFactory$15.handle_aroundBody0, the
 * body of the flow-done handler.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmFactory$15$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$15$AjcClosure1(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = super.state;
        // The handler comes from run's argument 0, while the data map is read from saved state
        // index 1, matching the {this, data} array built in handle.
        AliyunKvmFactory$15.handle_aroundBody0(
                (AliyunKvmFactory$15)args[0],
                (Map)state[1]);
        return null;
    }
}
