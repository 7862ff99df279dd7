/*
 * Adapts AliyunKvmBackend$53$8.handle_aroundBody0 to an AroundClosure: the handler comes from the
 * args given to run, while the error code and data map are read from state[1] and state[2] of the
 * array stored at construction; returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$53$8$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$53$8$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$53$8.handle_aroundBody0((AliyunKvmBackend$53$8)args[0], (ErrorCode)state[1], (Map)state[2]);
        return null;
    }
}
