/*
 * Around-advice closure that runs the done handler's body, taking the data map from the captured
 * state, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$58$7$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$58$7$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$58$7.handle_aroundBody0((AliyunKvmBackend$58$7) args[0], (Map) state[1]);
        return null;
    }
}
