/*
 * Closure for the error handler: when the async-backup advice proceeds, run takes the handler from
 * args[0] and the error code and data from state[1] and state[2], then calls handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$63$9$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$63$9$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$63$9.handle_aroundBody0((AliyunKvmBackend$63$9) args[0], (ErrorCode)state[1], (Map)state[2]);
        return null;
    }
}
