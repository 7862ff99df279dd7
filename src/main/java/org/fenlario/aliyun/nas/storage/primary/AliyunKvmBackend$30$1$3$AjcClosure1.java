/*
 * Takes the flow data map out of the closure's saved state and runs notifyDone, the done handler's
 * body, which reports success to the caller.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$30$1$3$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$30$1$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunKvmBackend$30$1$3.notifyDone(((AliyunKvmBackend$30$1$3) args[0]), ((Map) state[0 + 1]));
        return null;
    }
}
