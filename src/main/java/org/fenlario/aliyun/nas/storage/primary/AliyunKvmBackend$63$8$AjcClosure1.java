/*
 * Closure for the done handler: when the async-backup advice proceeds, run passes the handler from
 * args[0] and the flow data from state[1] to handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$63$8$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$63$8$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunKvmBackend$63$8.handle_aroundBody0((AliyunKvmBackend$63$8) args[0], (Map)state[1]);
        return null;
    }
}
