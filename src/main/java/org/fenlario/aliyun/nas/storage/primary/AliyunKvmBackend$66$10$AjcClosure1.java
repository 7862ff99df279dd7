/*
 * Around-closure that calls handle_aroundBody0, passing the handler taken from the run arguments
 * and the error code and data taken from the captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$66$10$AjcClosure1
extends AroundClosure {
    public AliyunKvmBackend$66$10$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The handler comes from args[0], and the error code and map come from state[1] and state[2].
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$66$10.handle_aroundBody0((AliyunKvmBackend$66$10)args[0], (ErrorCode)state[1], (Map)state[2]);
        return null;
    }
}
