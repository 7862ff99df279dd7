/*
 * Takes the error code at state index 1 and the flow data map at index 2 out of the closure's
 * saved state and runs notifyError, the error handler's body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$30$1$4$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$30$1$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunKvmBackend$30$1$4.notifyError(((AliyunKvmBackend$30$1$4) args[0]), ((ErrorCode) state[0 + 1]), ((Map) state[1 + 1]));
        return null;
    }
}
